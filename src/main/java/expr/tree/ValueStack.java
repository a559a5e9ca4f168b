package expr.tree;

/* Stack of doubles that nodes evaluate into */
public class ValueStack {
  private double[] values = new double[8];
  private int size;

  public void push(double value) {
    if (size == values.length) {
      values = java.util.Arrays.copyOf(values, size * 2);
    }
    values[size++] = value;
  }

  public double pop() {
    return values[--size];
  }
}

package expr.tree;

/* Number text as expressions print it: integral values without a fraction */
public class NumberText {
  public static String format(double value) {
    if (value == Math.rint(value) && Math.abs(value) < 1e15) {
      return Long.toString((long) value);
    }
    return Double.toString(value);
  }
}

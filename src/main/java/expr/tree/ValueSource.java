package expr.tree;

/* Something that supplies a value */
public interface ValueSource {
  public double getValue();
}

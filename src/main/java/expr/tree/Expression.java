package expr.tree;

/**
 * An expression that can be evaluated, differentiated with respect to a
 * variable and checked for dependence on a variable.
 */
public interface Expression extends ExpressionBase {
  public boolean dependsOn(Variable variable);
  /**
   * The result is itself an expression that can be differentiated again.
   */
  public Expression derivative(Variable variable);
  public String toString();
  public double evaluate(EvaluationContext context);

}

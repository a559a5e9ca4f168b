/*
 * A fixed number that works both as a standalone Expression and as a leaf Node in a compiled
 * expression. Evaluation pushes or returns the stored value, and every derivative is zero.
 */
package expr.tree;

/* Expression representing a constant value */
public class Constant implements Expression, Node, ValueSource {
  protected double value;
  private String name;

  public Constant(double value) {
    super();
    this.value = value;
  }

  public void appendTo(CompiledExpression expression, int index,
      StringBuffer buffer) {
    buffer.append(toString());
  }

  public void evaluateInto(ValueStack s,EvaluationContext context) {
    s.push(getValue());
  }

  public double getValue() {
    return value;
  }

  public boolean dependsOn(Variable variable) {
    return false;
  }

  public void setName(String name) {
    this.name = name;
  }

  public String getName() {
    return name;
  }

  public Expression derivative(Variable variable) {
    // The tree form returns a new zero constant, while derive below appends the zero straight into
    // target.
    return new Constant(0.0);
  }

  public void derive(CompiledExpression expression, int index, CompiledExpression target, Variable variable) {
    target.addConstant(0.0);
  }

  public String toString() {
    // A set name replaces the digits, so a constant named pi prints as pi.
    return (name != null ? name : NumberText.format(value));
  }

  public int depth(CompiledExpression expression, int index) {
    return 1;
  }

  public double evaluate(EvaluationContext context) {
    return value;
  }
  
  /**
   * The named form sets the name first, so printing uses that name rather than the number.
   */
  public Constant(String name,double value)
  {
	  
	  setName(name);
	  this.value=value;
	  
  }
  
}

/*
 * Represents an if-then-else node inside a compiled expression: the condition is the subexpression
 * just before this node, and the two branches are held as separate compiled expressions.
 * Evaluation pops the condition's value and pushes the chosen branch's value, while printing,
 * differentiation and depth reach the condition through index - 1.
 */
package expr.tree;

public class Conditional implements Node {
  private CompiledExpression thenPart;
  private CompiledExpression elsePart;
  public Conditional(CompiledExpression thenPart, CompiledExpression elsePart) {
    this.thenPart = thenPart;
    this.elsePart = elsePart;
  }

  public void appendTo(CompiledExpression expression, int index,
      StringBuffer buffer) {
    buffer.append('(');
    expression.appendSubexpression(index - 1, buffer);
    buffer.append(") ? (");
    buffer.append(thenPart.toString());
    buffer.append(')');
    if (elsePart != null) {
      buffer.append(" : (");
      buffer.append(elsePart.toString());
      buffer.append(')');
    }
  }

  public void evaluateInto(ValueStack s,EvaluationContext context) {
    double condition = s.pop();
    // Any nonzero condition selects thenPart, including NaN, because NaN != 0 is true.
    if (condition != 0) {
      s.push(thenPart.evaluate(context));
    } else if (elsePart != null) {
      s.push(elsePart.evaluate(context));
    } else {
      // With no else branch, a false condition yields NaN, so the stack still gains exactly one
      // value.
      s.push(Double.NaN);
    }
  }

  public boolean dependsOn(Variable variable) {
    return thenPart.dependsOn(variable) ||
        (elsePart != null && elsePart.dependsOn(variable));
  }

  public void derive(CompiledExpression expression, int index, CompiledExpression target, Variable variable) {
    // The condition is copied unchanged into target; only the branches are differentiated.
    expression.deriveSubexpression(index - 1, target);
    CompiledExpression left = (CompiledExpression) thenPart.derivative(variable);
    CompiledExpression right = (elsePart == null ? null : (CompiledExpression)elsePart.derivative(variable));
    target.addNode(new Conditional(left, right));
  }

  public int depth(CompiledExpression expression, int index) {
    // Only the condition's depth is counted here, plus one for this node.
    return expression.subexpressionDepth(index - 1) + 1;
  }
  
}

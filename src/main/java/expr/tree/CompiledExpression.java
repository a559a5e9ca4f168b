package expr.tree;

import java.util.ArrayList;
import java.util.List;

/* An expression held as a postfix list of nodes */
public class CompiledExpression implements Expression {
  private List<Node> nodes = new ArrayList<Node>();

  public void addNode(Node node) {
    nodes.add(node);
  }

  public void addConstant(double value) {
    addNode(new Constant(value));
  }

  public double evaluate(EvaluationContext context) {
    ValueStack s = new ValueStack();
    for (Node node : nodes) {
      node.evaluateInto(s, context);
    }
    return s.pop();
  }

  public String toString() {
    StringBuffer buffer = new StringBuffer();
    appendSubexpression(nodes.size() - 1, buffer);
    return buffer.toString();
  }

  public void appendSubexpression(int index, StringBuffer buffer) {
    nodes.get(index).appendTo(this, index, buffer);
  }

  public int subexpressionDepth(int index) {
    return nodes.get(index).depth(this, index);
  }

  /**
   * Copies the subexpression ending at index unchanged into target. A Conditional consumes the
   * value before it, a Constant none, so the subexpression starts at the nearest Constant.
   */
  public void deriveSubexpression(int index, CompiledExpression target) {
    int start = index;
    while (nodes.get(start) instanceof Conditional) {
      start--;
    }
    target.nodes.addAll(nodes.subList(start, index + 1));
  }

  public Expression derivative(Variable variable) {
    CompiledExpression result = new CompiledExpression();
    int last = nodes.size() - 1;
    nodes.get(last).derive(this, last, result, variable);
    return result;
  }

  public boolean dependsOn(Variable variable) {
    for (Node node : nodes) {
      if (node.dependsOn(variable)) {
        return true;
      }
    }
    return false;
  }
}

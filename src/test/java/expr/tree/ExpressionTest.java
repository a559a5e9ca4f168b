/*
 * Builds CompiledExpression objects node by node and checks the evaluation, printing,
 * subexpression depth, dependence and derivatives of conditional nodes, including a conditional
 * nested as another's condition.
 */
package expr.tree;

import static org.junit.Assert.*;

import org.junit.Test;

public class ExpressionTest {
  private static CompiledExpression of(double value) {
    CompiledExpression e = new CompiledExpression();
    e.addConstant(value);
    return e;
  }

  /**
   * The condition node is added first and the Conditional after it, taking the two branch
   * expressions; a null else leaves the Conditional without one.
   */
  private static CompiledExpression conditional(Node condition, Double then, Double orElse) {
    CompiledExpression e = new CompiledExpression();
    e.addNode(condition);
    e.addNode(new Conditional(of(then), orElse == null ? null : of(orElse)));
    return e;
  }

  @Test
  public void buildsEvaluatesPrintsDerivesConditional() {
    CompiledExpression e = conditional(new Constant(1), 2.0, 3.0);
    Variable x = new Variable() {};
    assertEquals(2, e.evaluate(null), 0);
    assertEquals(2, e.evaluate(new EvaluationContext() {}), 0);
    assertEquals("(1) ? (2) : (3)", e.toString());
    // Depth is 2 for this plain conditional, and 3 once a conditional is nested as the condition.
    assertEquals(2, e.subexpressionDepth(1));
    assertFalse(e.dependsOn(x));
    Expression d = e.derivative(x);
    // Differentiation keeps the condition and turns each constant branch into 0.
    assertEquals("(1) ? (0) : (0)", d.toString());
    assertEquals(0, d.evaluate(null), 0);
  }

  @Test
  public void conditionSelectsBranch() {
    assertEquals(3, conditional(new Constant(0), 2.0, 3.0).evaluate(null), 0);
    // A false condition with no else branch evaluates to NaN.
    assertTrue(Double.isNaN(conditional(new Constant(0), 2.0, null).evaluate(null)));
    // A NaN condition takes the then branch, as any non-zero value does.
    assertEquals(2, conditional(new Constant(Double.NaN), 2.0, 3.0).evaluate(null), 0);
  }

  @Test
  public void derivativeKeepsNamedAndNestedCondition() {
    // condition is itself (c) ? (0) : (5), with c a named constant
    CompiledExpression e = conditional(new Constant("c", 1), 0.0, 5.0);
    // The new Conditional takes the previous conditional as its condition, which nests them.
    e.addNode(new Conditional(of(7), of(8.5)));
    assertEquals("((c) ? (0) : (5)) ? (7) : (8.5)", e.toString());
    // The inner conditional yields 0, which is false, so the outer one gives 8.5.
    assertEquals(8.5, e.evaluate(null), 0);
    assertEquals(3, e.subexpressionDepth(2));
    Expression d = e.derivative(new Variable() {});
    assertEquals("((c) ? (0) : (5)) ? (0) : (0)", d.toString());
    assertEquals(3, ((CompiledExpression) d).subexpressionDepth(2));
  }
}

package expr.tree;

import java.io.Serializable;

/** 
 * A node in the expression tree, supporting printing, evaluation onto a
 * value stack, dependence checks, symbolic differentiation and depth
 * computation.
 */
public interface Node extends Serializable {
  
    /**
     * index is this node's position in expression; Conditional reads its condition at index - 1.
     */
    public void appendTo(CompiledExpression expression, int index,
                    StringBuffer buffer);

    public void evaluateInto(ValueStack s, EvaluationContext context);

    public boolean dependsOn(Variable variable);

    public void derive(CompiledExpression expression, int index, CompiledExpression target, Variable variable);

    public int depth(CompiledExpression expression, int index);
  
}

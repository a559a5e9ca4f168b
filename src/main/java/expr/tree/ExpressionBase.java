package expr.tree;

/* Base of every expression; serializable since Conditional nodes hold compiled branches */
public interface ExpressionBase extends java.io.Serializable {
}

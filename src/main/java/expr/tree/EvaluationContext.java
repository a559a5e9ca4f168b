package expr.tree;

/* Context handed through evaluation to every node */
public interface EvaluationContext {
}

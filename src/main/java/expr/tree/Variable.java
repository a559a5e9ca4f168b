package expr.tree;

/* A variable that expressions can be differentiated by or depend on */
public interface Variable {
}

package shapes;

/**
 * A shape on the annotation canvas that the canvas counts (AnnotationView.f0): removing one
 * lowers the count.
 */
public interface CountedShape {
}

// Stands in for the kotlin-reflect descriptor that the merged lazy lambdas of app.question.likert.QuestionFunction
// (kind 27 and its default kind) compute; no member of it is called.
package app.reflect.descriptors;

public interface TypeDescriptor {
}

// Stands in for the retry-policy settings object that CourseListConfig makes, under its obfuscated name (only made, nothing read).
package androidx.appcompat.widget;

public final class u_2 {
}

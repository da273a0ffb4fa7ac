// Stands in for a class under an obfuscated AndroidX name; the settings holder only names its type.
package androidx.appcompat.widget;

public class m_2 {
}

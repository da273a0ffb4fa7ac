// Stands in for Koin's KoinComponent under the obfuscated name the code implements; hands on to KoinComponent.
package tv;

public interface a_2 extends org.koin.core.component.KoinComponent {
}

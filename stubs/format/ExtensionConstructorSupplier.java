// Stands in for media3's DefaultExtractorsFactory.ExtensionLoader.ConstructorSupplier under the name the code calls:
// the constructor of an optional extension's extractor, or ClassNotFoundException when the extension is absent.
package format;

import java.lang.reflect.Constructor;

public interface ExtensionConstructorSupplier {
    Constructor getConstructor() throws ClassNotFoundException, NoSuchMethodException;
}

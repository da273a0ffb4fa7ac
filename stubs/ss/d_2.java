// Stands in for Kotlin's Random.Default under an obfuscated name: a is the default random source, handing on to kotlin.random.Random.Default.
package ss;

public final class d_2 {
    public static final c_2 a = new c_2() {
        @Override
        public int nextBits(int bitCount) {
            return kotlin.random.Random.Default.nextBits(bitCount);
        }

        @Override
        public int nextInt(int from, int until) {
            return kotlin.random.Random.Default.nextInt(from, until);
        }
    };

    private d_2() {
    }
}

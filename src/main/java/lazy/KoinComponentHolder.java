/*
 * Holds one value that is made on first use by a CrashPlugin built from this holder and a code
 * taken from the variant, and it also gives out a Koin instance for lookups. The constructor
 * chooses the provider code. Calls to resolve then force the synchronized lazy, so the provider
 * runs at most once and later calls get the same cached result. Both resolve and getKoin switch on
 * the variant, but every branch does the same thing, so the variant only matters when the provider
 * is built.
 */
package lazy;

import kotlin.Lazy;

import kotlin.LazyThreadSafetyMode;

import plugin.CrashPlugin;

import org.koin.core.Koin;

import org.koin.core.component.KoinComponent;

/**
 * Koin component holding a synchronized lazy value whose provider is chosen by {@code variant}.
 */
public final class KoinComponentHolder implements KoinComponent {
  /**
   * Set once. It affects only the code given to CrashPlugin in the constructor, since the later
   * switches give the same result on every branch.
   */
  public final int variant;
  /**
   * Every constructor path assigns this field, so it is never null after construction. It holds
   * the SYNCHRONIZED lazy whose provider runs on the first getValue call.
   */
  public final Lazy lazyValue;

  /**
   * Sets the variant and creates the matching lazy provider.
   * @param variant Selects which provider the lazy value uses.
   */
  public KoinComponentHolder(int variant) {
    this.variant = variant;
    // For variants 1 through 11 the provider code is the variant plus 13. For example, variant 5
    // gives CrashPlugin(this, 18) and variant 11 gives 24. Variant 0 reaches the default branch
    // and gets 13, which fits the same rule.
    switch (variant) {
      case 1: {
        // With SYNCHRONIZED mode, the initializer runs under a lock. Threads that call resolve at
        // the same time therefore see a single provider run.
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.SYNCHRONIZED;
        Lazy function = kotlin.LazyKt.lazy(mode, new CrashPlugin(this, 14));
        this.lazyValue = function;
        return;
      }

      case 2: {
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.SYNCHRONIZED;
        Lazy function = kotlin.LazyKt.lazy(mode, new CrashPlugin(this, 15));
        this.lazyValue = function;
        return;
      }

      case 3: {
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.SYNCHRONIZED;
        Lazy function = kotlin.LazyKt.lazy(mode, new CrashPlugin(this, 16));
        this.lazyValue = function;
        return;
      }

      case 4: {
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.SYNCHRONIZED;
        Lazy function = kotlin.LazyKt.lazy(mode, new CrashPlugin(this, 17));
        this.lazyValue = function;
        return;
      }

      case 5: {
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.SYNCHRONIZED;
        Lazy function = kotlin.LazyKt.lazy(mode, new CrashPlugin(this, 18));
        this.lazyValue = function;
        return;
      }

      case 6: {
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.SYNCHRONIZED;
        Lazy function = kotlin.LazyKt.lazy(mode, new CrashPlugin(this, 19));
        this.lazyValue = function;
        return;
      }

      case 7: {
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.SYNCHRONIZED;
        Lazy function = kotlin.LazyKt.lazy(mode, new CrashPlugin(this, 20));
        this.lazyValue = function;
        return;
      }

      case 8: {
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.SYNCHRONIZED;
        Lazy function = kotlin.LazyKt.lazy(mode, new CrashPlugin(this, 21));
        this.lazyValue = function;
        return;
      }

      case 9: {
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.SYNCHRONIZED;
        Lazy function = kotlin.LazyKt.lazy(mode, new CrashPlugin(this, 22));
        this.lazyValue = function;
        return;
      }

      case 10: {
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.SYNCHRONIZED;
        Lazy function = kotlin.LazyKt.lazy(mode, new CrashPlugin(this, 23));
        this.lazyValue = function;
        return;
      }

      case 11: {
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.SYNCHRONIZED;
        Lazy function = kotlin.LazyKt.lazy(mode, new CrashPlugin(this, 24));
        this.lazyValue = function;
        return;
      }

      // Variant 0, any negative variant and any variant above 11 all end up here. They share code
      // 13, so variant 12 builds the same provider as variant 0.
      default: 
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.SYNCHRONIZED;
        Lazy function = kotlin.LazyKt.lazy(mode, new CrashPlugin(this, 13));
        this.lazyValue = function;
    }
  }

  /**
   * Returns the value of the lazy provider.
   * @return The resolved value.
   */
  public Object resolve() {
    // Cases 0 through 10 and the fall-through after the switch all return lazyValue.getValue().
    // The first call runs the provider, and each later call returns the stored value.
    switch (this.variant) {
      case 0: {
        return this.lazyValue.getValue();
      }
      case 1: {
        return this.lazyValue.getValue();
      }
      case 2: {
        return this.lazyValue.getValue();
      }
      case 3: {
        return this.lazyValue.getValue();
      }
      case 4: {
        return this.lazyValue.getValue();
      }
      case 5: {
        return this.lazyValue.getValue();
      }
      case 6: {
        return this.lazyValue.getValue();
      }
      case 7: {
        return this.lazyValue.getValue();
      }
      case 8: {
        return this.lazyValue.getValue();
      }
      case 9: {
        return this.lazyValue.getValue();
      }
      case 10: {
        return this.lazyValue.getValue();
      }
    }
    return this.lazyValue.getValue();
  }

  /**
   * Returns the Koin scope held by the global registry.
   * @return The {@code Koin} instance.
   */
  @Override
  public Koin getKoin() {
    // Every branch and the fall-through call lb.b_2.Y with this holder. New variants therefore
    // need no change here, unless they must reach a different Koin.
    switch (this.variant) {
      case 0: {
        return lb.b_2.Y(this);
      }
      case 1: {
        return lb.b_2.Y(this);
      }
      case 2: {
        return lb.b_2.Y(this);
      }
      case 3: {
        return lb.b_2.Y(this);
      }
      case 4: {
        return lb.b_2.Y(this);
      }
      case 5: {
        return lb.b_2.Y(this);
      }
      case 6: {
        return lb.b_2.Y(this);
      }
      case 7: {
        return lb.b_2.Y(this);
      }
      case 8: {
        return lb.b_2.Y(this);
      }
      case 9: {
        return lb.b_2.Y(this);
      }
      case 10: {
        return lb.b_2.Y(this);
      }
    }
    return lb.b_2.Y(this);
  }
}

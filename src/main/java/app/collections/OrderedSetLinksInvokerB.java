/*
 * Exposes a static two-argument routine as a Kotlin Function2 that takes two Links values;
 * instances are stateless and interchangeable.
 */
package app.collections;

import kotlin.jvm.functions.Function2;

import kotlinx.collections.immutable.implementations.persistentOrderedSet.Links;
import kotlinx.collections.immutable.implementations.persistentOrderedSet.PersistentOrderedSet;

/**
 * Invokes PersistentOrderedSet.b with two link values.
 */
public final class OrderedSetLinksInvokerB implements Function2 {

    public OrderedSetLinksInvokerB() {}

    public OrderedSetLinksInvokerB(int ignored) {}

    @Override
    public Object invoke(Object a, Object b) {
        // Both arguments are cast to Links, so any other type throws ClassCastException before the
        // call.
        return PersistentOrderedSet.b((Links) a, (Links) b);
    }
}

/*
 * Exposes a static two-argument routine as a Kotlin Function2, so it can be passed where a
 * function over two Links values is expected; instances are stateless.
 */
package app.collections;

import kotlin.jvm.functions.Function2;

import kotlinx.collections.immutable.implementations.persistentOrderedSet.Links;
import kotlinx.collections.immutable.implementations.persistentOrderedSet.PersistentOrderedSetBuilder;

/**
 * Invokes PersistentOrderedSetBuilder.b with two link values.
 */
public final class OrderedSetBuilderInvokerB implements Function2 {

    public OrderedSetBuilderInvokerB() {}

    public OrderedSetBuilderInvokerB(int ignored) {}

    @Override
    public Object invoke(Object a, Object b) {
        // Both arguments are cast to Links, so any other type throws ClassCastException before the
        // call.
        return PersistentOrderedSetBuilder.b((Links) a, (Links) b);
    }
}

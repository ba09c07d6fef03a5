// Stand-in for Yandex Div's value validator (not served).
package com.yandex.div.internal.parser;

public interface ValueValidator<T> {
    boolean isValid(T value);
}

/*
 * Adapts VoteRepositoryImpl.mapVoteList to Function1. The argument is cast only to a raw List, so
 * its element types are not checked here.
 */
package com.soldelor.celebchamp.data.repository.vote;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class VoteListMapper implements Function1 {
    public VoteListMapper() {}

    @Override
    public final Object invoke(Object o) {
        return VoteRepositoryImpl.mapVoteList((List) o);
    }

    public VoteListMapper(int i) {}
}

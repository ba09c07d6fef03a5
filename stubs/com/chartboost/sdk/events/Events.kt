// Stand-in for the Chartboost SDK's events and errors (not served).
package com.chartboost.sdk.events

class CacheEvent
class ShowEvent
class ImpressionEvent
class ClickEvent
class DismissEvent
class RewardEvent

class StartError
class ClickError

class CacheError(val code: Code) {
    enum class Code(val errorCode: Int) { INTERNAL(0) }
}

class ShowError(val code: Code) {
    enum class Code(val errorCode: Int) { NO_CACHED_AD(1) }
}

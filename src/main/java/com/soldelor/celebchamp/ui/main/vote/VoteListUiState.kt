package com.soldelor.celebchamp.ui.main.vote

/**
 * Which screen a vote list shows, picked from the paging refresh state.
 */
enum class VoteListUiState {
    Initialize,
    Empty,
    Error,
    Normal
}

package app.report

import pub.gll.mvi.UiState

/** State of the content report sheet: the report reasons offered. */
data class ContentReportState(val contentReportType: List<String>) : UiState

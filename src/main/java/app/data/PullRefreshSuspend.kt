package app.data

import app.ads2.AdLoadCoroutine
import androidx.compose.material3.pulltorefresh.j_2
import androidx.paging.RemoteMediator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.isActive
import p1.h_2
import app.main.StartupTasks
import app.util2.NavigationHelper

class PullRefreshSuspend {
    suspend fun CoroutineScope.runStartup() {
        try {
            // Any Throwable from the startup chain is only printed, so runStartup returns normally
            // even when a task fails.
            NavigationHelper.collectWithFallback(AdLoadCoroutine(1, null, 1), DataStoreSuspendLambda(2, null, 0), StartupTasks(2, null, 2))
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    /**
     * Runs until the receiver scope's context stops being active.
     */
    suspend fun CoroutineScope.runLoop() {
        // Loop on the scope's context, wait for frames on the current coroutine's context
        while (coroutineContext.isActive) {
            h_2.s(currentCoroutineContext()).a(j_2(13))
        }
    }

    suspend fun FlowCollector<Boolean>.runEmit() {
        // No initialize action is available here, so this always emits false
        val initializeAction: RemoteMediator.InitializeAction? = null
        val b = initializeAction == RemoteMediator.InitializeAction.LAUNCH_INITIAL_REFRESH
        emit(b)
    }
}

/*
 * Contract for building a WorkManager Worker from a context and its parameters.
 */
package com.zendemex.androidapp.network;

import android.content.Context;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

public interface ChildWorkerFactory {
    Worker create(Context context, WorkerParameters workerParameters);
}

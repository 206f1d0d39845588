/*
 * Shared helpers for the DAO tests. abrir builds a Room database in memory, correr runs one
 * suspend DAO call to completion, and leer blocks until a LiveData query has emitted. Each test
 * owns the database it opens and closes it afterwards.
 */
package com.fenroren.seifmodulos.database;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.fenroren.seifmodulos.Recorrido;

import org.robolectric.RuntimeEnvironment;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

/** A database of the app in memory, and its DAOs' suspend and LiveData answers read from a test. */
final class BaseEnMemoria {
    private BaseEnMemoria() {
    }

    static <D extends RoomDatabase> D abrir(Class<D> clase) {
        // Main-thread queries are allowed because the tests call the DAOs directly on their own
        // thread; the in-memory data is lost when the database closes.
        return Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), clase).allowMainThreadQueries().build();
    }

    /** Runs a suspend DAO function and hands back its result. */
    static <T> T correr(Function2<CoroutineScope, Continuation<? super T>, Object> bloque) throws InterruptedException {
        // runBlocking with an empty context runs the block on the calling thread and returns its
        // result.
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, bloque);
    }

    /** The first value a LiveData query emits (null when the query finds nothing). */
    @SuppressWarnings("unchecked")
    static <T> T leer(LiveData<T> datos) {
        // One-element arrays let the observer lambda write values that this method then reads.
        Object[] valor = new Object[1];
        boolean[] llego = new boolean[1];
        Observer<T> observador = v -> {
            valor[0] = v;
            llego[0] = true;
        };
        // observeForever needs no lifecycle owner, so the observer is removed by hand once a value
        // has arrived.
        datos.observeForever(observador);
        Recorrido.esperar(() -> llego[0]);
        datos.removeObserver(observador);
        return (T) valor[0];
    }
}

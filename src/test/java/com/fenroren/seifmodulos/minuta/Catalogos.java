package com.fenroren.seifmodulos.minuta;

import com.fenroren.seifmodulos.database.dao.DaoParametrosGenerales;
import com.fenroren.seifmodulos.database.dao.DaoPuestos;
import com.fenroren.seifmodulos.database.dao.DaoUsuarios;
import com.fenroren.seifmodulos.database.entidades.EntidadParametrosGenerales;
import com.fenroren.seifmodulos.database.entidades.EntidadPuestos;
import com.fenroren.seifmodulos.database.entidades.EntidadUsuarios;
import com.fenroren.seifmodulos.modulos.visitantes.data.dao.DaoFDFormularios;
import com.fenroren.seifmodulos.modulos.visitantes.data.dao.DaoFDGrupos;
import com.fenroren.seifmodulos.modulos.visitantes.data.dao.DaoFDValoresPreguntas;
import com.fenroren.seifmodulos.modulos.dinamicos.data.dao.DaoFDPreguntas;
import com.fenroren.seifmodulos.modulos.visitantes.data.dao.DaoMinutaAsuntos;
import com.fenroren.seifmodulos.modulos.visitantes.data.entidades.EntidadFDFormularios;
import com.fenroren.seifmodulos.modulos.visitantes.data.entidades.EntidadFDGrupos;
import com.fenroren.seifmodulos.modulos.visitantes.data.entidades.EntidadFDPreguntas;
import com.fenroren.seifmodulos.modulos.visitantes.data.entidades.EntidadFDValoresPreguntas;
import com.fenroren.seifmodulos.modulos.visitantes.data.entidades.EntidadMinutaAsuntos;
import com.fenroren.seifmodulos.utilidades.Preferences;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import org.koin.java.KoinJavaComponent;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.function.BiFunction;


import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import servidor.ServidorReemplazo;

/**
 * What the table sync and the sede picker leave on the device before a module opens: the server's
 * catalogue rows, parsed into the app's entities as the sync parses them and stored through the
 * app's DAOs, and the chosen sede.
 */
public final class Catalogos {
    private Catalogos() {
    }

    public static void cargar(ServidorReemplazo servidor, int idSede) {
        JsonObject tablas = servidor.semilla().datos().getAsJsonObject("tablas");
        DaoMinutaAsuntos asuntos = KoinJavaComponent.get(DaoMinutaAsuntos.class);
        DaoPuestos puestos = KoinJavaComponent.get(DaoPuestos.class);
        DaoUsuarios usuarios = KoinJavaComponent.get(DaoUsuarios.class);
        DaoParametrosGenerales parametros = KoinJavaComponent.get(DaoParametrosGenerales.class);
        DaoFDFormularios formularios = KoinJavaComponent.get(DaoFDFormularios.class);
        DaoFDGrupos grupos = KoinJavaComponent.get(DaoFDGrupos.class);
        DaoFDPreguntas preguntas = KoinJavaComponent.get(DaoFDPreguntas.class);
        DaoFDValoresPreguntas valores = KoinJavaComponent.get(DaoFDValoresPreguntas.class);
        insertar(tablas, "asuntos", new TypeToken<List<EntidadMinutaAsuntos>>() { }, asuntos::insertAll);
        insertar(tablas, "puestos", new TypeToken<List<EntidadPuestos>>() { }, puestos::insertAll);
        insertar(tablas, "usuarios", new TypeToken<List<EntidadUsuarios>>() { }, usuarios::insertAll);
        insertar(tablas, "parametrosgenerales", new TypeToken<List<EntidadParametrosGenerales>>() { }, parametros::insertAll);
        insertar(tablas, "fd_formulario", new TypeToken<List<EntidadFDFormularios>>() { }, formularios::insertAll);
        insertar(tablas, "fd_grupo", new TypeToken<List<EntidadFDGrupos>>() { }, grupos::insertAll);
        insertar(tablas, "fd_preguntas", new TypeToken<List<EntidadFDPreguntas>>() { }, preguntas::insertAll);
        insertar(tablas, "fd_valores", new TypeToken<List<EntidadFDValoresPreguntas>>() { }, valores::insertAll);
        new Preferences(RuntimeEnvironment.getApplication()).guardarValor("idSede", idSede, "Configuracion", "Int");
    }

    private static <T> void insertar(JsonObject tablas, String tabla, TypeToken<List<T>> tipo,
                                     BiFunction<List<T>, Continuation<? super List<Long>>, Object> insertAll) {
        List<T> filas = new Gson().fromJson(tablas.getAsJsonObject(tabla).get("filas"), tipo.getType());
        try {
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuacion) -> insertAll.apply(filas, (Continuation) continuacion));
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }
}

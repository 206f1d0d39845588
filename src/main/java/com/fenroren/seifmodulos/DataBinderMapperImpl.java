/*
 * Turns an Android layout resource id and an inflated root view into the matching binding object,
 * and answers the reverse and side lookups that the data binding library asks of a mapper.
 * getDataBinder maps the resource id to a small local index through INTERNAL_LAYOUT_ID_LOOKUP. It
 * then checks the view's tag against the exact tag string expected for that layout before it
 * constructs the binding class. getLayoutId goes the other way, from a tag string to a resource
 * id, through InnerLayoutIdLookup, and convertBrIdToString reads InnerBrLookup. All three tables
 * are static, filled once in static initializers and only read afterward, while
 * collectDependencies hands the library one further mapper.
 */
package com.fenroren.seifmodulos;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenroren.seifmodulos.databinding.ActivityAcompanamientoBindingImpl;
import com.fenroren.seifmodulos.databinding.ActivityAyudaBindingImpl;
import com.fenroren.seifmodulos.databinding.ActivityBackupFotosBindingImpl;
import com.fenroren.seifmodulos.databinding.ActivityCorrespondenciaBindingImpl;
import com.fenroren.seifmodulos.databinding.ActivityFinalizarAcompanamientoBindingImpl;
import com.fenroren.seifmodulos.databinding.ActivityInspeccionBindingImpl;
import com.fenroren.seifmodulos.databinding.ActivityLoginBindingImpl;
import com.fenroren.seifmodulos.databinding.ActivityMinutaAnotacionBindingImpl;
import com.fenroren.seifmodulos.databinding.ActivityParqueaderoInspeccionBindingImpl;
import com.fenroren.seifmodulos.databinding.ActivityParqueaderoNuevoBindingImpl;
import com.fenroren.seifmodulos.databinding.ActivityParqueaderoRegistroBindingImpl;
import com.fenroren.seifmodulos.databinding.ActivityParqueaderoRegistroLightBindingImpl;
import com.fenroren.seifmodulos.databinding.ActivityParqueaderoSalidaBindingImpl;
import com.fenroren.seifmodulos.databinding.ActivityPerfilBindingImpl;
import com.fenroren.seifmodulos.databinding.ActivityRestaurarSesionBindingImpl;
import com.fenroren.seifmodulos.databinding.ActivityTabParqueaderoBindingImpl;
import com.fenroren.seifmodulos.databinding.ActivityTabVisitantesBindingImpl;
import com.fenroren.seifmodulos.databinding.DialogActivityConfiguracionSedeBindingImpl;
import com.fenroren.seifmodulos.databinding.FragmentEntregasCorrespondenciaBindingImpl;
import com.fenroren.seifmodulos.databinding.FragmentParqueaderoAprobacionesBindingImpl;
import com.fenroren.seifmodulos.databinding.FragmentParqueaderoAprobacionesNuevoBindingImpl;
import com.fenroren.seifmodulos.databinding.FragmentParqueaderoSalidaBindingImpl;
import com.fenroren.seifmodulos.databinding.FragmentParqueaderoSalidaLightBindingImpl;
import com.fenroren.seifmodulos.databinding.FragmentPendientesFotosBindingImpl;
import com.fenroren.seifmodulos.databinding.FragmentPendientesVisitasOfflineBindingImpl;
import com.fenroren.seifmodulos.databinding.FragmentRecibeCorrespondenciaBindingImpl;
import com.fenroren.seifmodulos.databinding.FragmentRegistroBindingImpl;
import com.fenroren.seifmodulos.databinding.FragmentSincronizacionBindingImpl;
import com.fenroren.seifmodulos.databinding.FragmentVisitantesHistoricoBindingImpl;
import com.fenroren.seifmodulos.databinding.FragmentVisitantesRegistroBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each of the thirty layouts appears in four places that must stay in step: a LAYOUT_ constant, a
 * put into INTERNAL_LAYOUT_ID_LOOKUP, a case in the single-view getDataBinder, and a tag entry in
 * InnerLayoutIdLookup. A layout added to only some of them gets null from getDataBinder or 0 from
 * getLayoutId.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indices run densely from 1 to 30 and serve only as switch keys. 0 is left unused because
   * SparseIntArray.get returns 0 for an absent key, and getDataBinder treats any value not above 0
   * as an unknown layout.
   */
  private static final int LAYOUT_ACTIVITYACOMPANAMIENTO = 1;

  private static final int LAYOUT_ACTIVITYAYUDA = 2;

  private static final int LAYOUT_ACTIVITYBACKUPFOTOS = 3;

  private static final int LAYOUT_ACTIVITYCORRESPONDENCIA = 4;

  private static final int LAYOUT_ACTIVITYFINALIZARACOMPANAMIENTO = 5;

  private static final int LAYOUT_ACTIVITYINSPECCION = 6;

  private static final int LAYOUT_ACTIVITYLOGIN = 7;

  private static final int LAYOUT_ACTIVITYMINUTAANOTACION = 8;

  private static final int LAYOUT_ACTIVITYPARQUEADEROINSPECCION = 9;

  private static final int LAYOUT_ACTIVITYPARQUEADERONUEVO = 10;

  private static final int LAYOUT_ACTIVITYPARQUEADEROREGISTRO = 11;

  private static final int LAYOUT_ACTIVITYPARQUEADEROREGISTROLIGHT = 12;

  private static final int LAYOUT_ACTIVITYPARQUEADEROSALIDA = 13;

  private static final int LAYOUT_ACTIVITYPERFIL = 14;

  private static final int LAYOUT_ACTIVITYRESTAURARSESION = 15;

  private static final int LAYOUT_ACTIVITYTABPARQUEADERO = 16;

  private static final int LAYOUT_ACTIVITYTABVISITANTES = 17;

  private static final int LAYOUT_DIALOGACTIVITYCONFIGURACIONSEDE = 18;

  private static final int LAYOUT_FRAGMENTENTREGASCORRESPONDENCIA = 19;

  private static final int LAYOUT_FRAGMENTPARQUEADEROAPROBACIONES = 20;

  private static final int LAYOUT_FRAGMENTPARQUEADEROAPROBACIONESNUEVO = 21;

  private static final int LAYOUT_FRAGMENTPARQUEADEROSALIDA = 22;

  private static final int LAYOUT_FRAGMENTPARQUEADEROSALIDALIGHT = 23;

  private static final int LAYOUT_FRAGMENTPENDIENTESFOTOS = 24;

  private static final int LAYOUT_FRAGMENTPENDIENTESVISITASOFFLINE = 25;

  private static final int LAYOUT_FRAGMENTRECIBECORRESPONDENCIA = 26;

  private static final int LAYOUT_FRAGMENTREGISTRO = 27;

  private static final int LAYOUT_FRAGMENTSINCRONIZACION = 28;

  private static final int LAYOUT_FRAGMENTVISITANTESHISTORICO = 29;

  /**
   * The highest index, 30, equals the number of layouts and the initial capacity given to both
   * lookup tables below.
   */
  private static final int LAYOUT_FRAGMENTVISITANTESREGISTRO = 30;

  /**
   * Keys are the app's R.layout resource ids, which are large and sparse, so a SparseIntArray maps
   * them to the compact 1..30 range without boxing. It is private and is written only in the
   * static block below, once, at class initialization.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(30);

  static {
    // The order of these puts does not matter for lookups, because SparseIntArray keeps its keys
    // sorted and get does a binary search.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_acompanamiento, LAYOUT_ACTIVITYACOMPANAMIENTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ayuda, LAYOUT_ACTIVITYAYUDA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_backup_fotos, LAYOUT_ACTIVITYBACKUPFOTOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_correspondencia, LAYOUT_ACTIVITYCORRESPONDENCIA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_finalizar_acompanamiento, LAYOUT_ACTIVITYFINALIZARACOMPANAMIENTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_inspeccion, LAYOUT_ACTIVITYINSPECCION);
    // For example, R.layout.activity_login is stored against 7, so a later
    // get(R.layout.activity_login) yields 7 and selects the activity_login case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_minuta_anotacion, LAYOUT_ACTIVITYMINUTAANOTACION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_parqueadero_inspeccion, LAYOUT_ACTIVITYPARQUEADEROINSPECCION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_parqueadero_nuevo, LAYOUT_ACTIVITYPARQUEADERONUEVO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_parqueadero_registro, LAYOUT_ACTIVITYPARQUEADEROREGISTRO);
    // The light variant is a separate layout with its own index 12 and its own tag, distinct from
    // activity_parqueadero_registro at 11, so each resource id selects only its own binding class.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_parqueadero_registro_light, LAYOUT_ACTIVITYPARQUEADEROREGISTROLIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_parqueadero_salida, LAYOUT_ACTIVITYPARQUEADEROSALIDA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_perfil, LAYOUT_ACTIVITYPERFIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_restaurar_sesion, LAYOUT_ACTIVITYRESTAURARSESION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tab_parqueadero, LAYOUT_ACTIVITYTABPARQUEADERO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tab_visitantes, LAYOUT_ACTIVITYTABVISITANTES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_activity_configuracion_sede, LAYOUT_DIALOGACTIVITYCONFIGURACIONSEDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_entregas_correspondencia, LAYOUT_FRAGMENTENTREGASCORRESPONDENCIA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_parqueadero_aprobaciones, LAYOUT_FRAGMENTPARQUEADEROAPROBACIONES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_parqueadero_aprobaciones_nuevo, LAYOUT_FRAGMENTPARQUEADEROAPROBACIONESNUEVO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_parqueadero_salida, LAYOUT_FRAGMENTPARQUEADEROSALIDA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_parqueadero_salida_light, LAYOUT_FRAGMENTPARQUEADEROSALIDALIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pendientes_fotos, LAYOUT_FRAGMENTPENDIENTESFOTOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pendientes_visitas_offline, LAYOUT_FRAGMENTPENDIENTESVISITASOFFLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recibe_correspondencia, LAYOUT_FRAGMENTRECIBECORRESPONDENCIA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_registro, LAYOUT_FRAGMENTREGISTRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sincronizacion, LAYOUT_FRAGMENTSINCRONIZACION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_visitantes_historico, LAYOUT_FRAGMENTVISITANTESHISTORICO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_visitantes_registro, LAYOUT_FRAGMENTVISITANTESREGISTRO);
  }

  /**
   * Resolves a binding for one root view. An unknown layoutId returns null without touching the
   * view, while a known one requires a non-null tag equal to "layout/<layout name>_0" and throws
   * otherwise. Worked case: layoutId = R.layout.fragment_registro gives index 27, the view's tag
   * must be "layout/fragment_registro_0", and the result is a new FragmentRegistroBindingImpl
   * built from the given component and view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For a resource id never put into the table, get returns the default 0, which sends that id
    // straight to the null return at the end.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to belong here, so views passed with unlisted
      // ids are never inspected. A null tag on a known layout is treated as an error rather than a
      // miss.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every constant from 1 to 30 has its own case, and each case either returns or throws, so
      // control reaches the closing null only when the index was 0.
      switch(localizedLayoutId) {
        // Each case calls "literal".equals(tag), which is simply false for a tag that is not an
        // equal String instead of throwing. Such a tag therefore ends in the
        // IllegalArgumentException with its toString in the message.
        case  LAYOUT_ACTIVITYACOMPANAMIENTO: {
          if ("layout/activity_acompanamiento_0".equals(tag)) {
            return new ActivityAcompanamientoBindingImpl(component, view);
          }
          // Thrown when the tag names a different layout, for example "layout/activity_ayuda_0"
          // arriving with the activity_acompanamiento id. The message carries the received tag so
          // the mismatch is visible.
          throw new IllegalArgumentException("The tag for activity_acompanamiento is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAYUDA: {
          if ("layout/activity_ayuda_0".equals(tag)) {
            return new ActivityAyudaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ayuda is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBACKUPFOTOS: {
          if ("layout/activity_backup_fotos_0".equals(tag)) {
            return new ActivityBackupFotosBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_backup_fotos is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCORRESPONDENCIA: {
          if ("layout/activity_correspondencia_0".equals(tag)) {
            return new ActivityCorrespondenciaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_correspondencia is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFINALIZARACOMPANAMIENTO: {
          if ("layout/activity_finalizar_acompanamiento_0".equals(tag)) {
            return new ActivityFinalizarAcompanamientoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_finalizar_acompanamiento is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINSPECCION: {
          if ("layout/activity_inspeccion_0".equals(tag)) {
            return new ActivityInspeccionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_inspeccion is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMINUTAANOTACION: {
          if ("layout/activity_minuta_anotacion_0".equals(tag)) {
            return new ActivityMinutaAnotacionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_minuta_anotacion is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPARQUEADEROINSPECCION: {
          if ("layout/activity_parqueadero_inspeccion_0".equals(tag)) {
            return new ActivityParqueaderoInspeccionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_parqueadero_inspeccion is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPARQUEADERONUEVO: {
          if ("layout/activity_parqueadero_nuevo_0".equals(tag)) {
            return new ActivityParqueaderoNuevoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_parqueadero_nuevo is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPARQUEADEROREGISTRO: {
          if ("layout/activity_parqueadero_registro_0".equals(tag)) {
            return new ActivityParqueaderoRegistroBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_parqueadero_registro is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPARQUEADEROREGISTROLIGHT: {
          if ("layout/activity_parqueadero_registro_light_0".equals(tag)) {
            return new ActivityParqueaderoRegistroLightBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_parqueadero_registro_light is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPARQUEADEROSALIDA: {
          if ("layout/activity_parqueadero_salida_0".equals(tag)) {
            return new ActivityParqueaderoSalidaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_parqueadero_salida is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPERFIL: {
          if ("layout/activity_perfil_0".equals(tag)) {
            return new ActivityPerfilBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_perfil is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRESTAURARSESION: {
          if ("layout/activity_restaurar_sesion_0".equals(tag)) {
            return new ActivityRestaurarSesionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_restaurar_sesion is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTABPARQUEADERO: {
          if ("layout/activity_tab_parqueadero_0".equals(tag)) {
            return new ActivityTabParqueaderoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tab_parqueadero is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTABVISITANTES: {
          if ("layout/activity_tab_visitantes_0".equals(tag)) {
            return new ActivityTabVisitantesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tab_visitantes is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGACTIVITYCONFIGURACIONSEDE: {
          if ("layout/dialog_activity_configuracion_sede_0".equals(tag)) {
            return new DialogActivityConfiguracionSedeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_activity_configuracion_sede is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTENTREGASCORRESPONDENCIA: {
          if ("layout/fragment_entregas_correspondencia_0".equals(tag)) {
            return new FragmentEntregasCorrespondenciaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_entregas_correspondencia is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPARQUEADEROAPROBACIONES: {
          if ("layout/fragment_parqueadero_aprobaciones_0".equals(tag)) {
            return new FragmentParqueaderoAprobacionesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_parqueadero_aprobaciones is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPARQUEADEROAPROBACIONESNUEVO: {
          if ("layout/fragment_parqueadero_aprobaciones_nuevo_0".equals(tag)) {
            return new FragmentParqueaderoAprobacionesNuevoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_parqueadero_aprobaciones_nuevo is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPARQUEADEROSALIDA: {
          if ("layout/fragment_parqueadero_salida_0".equals(tag)) {
            return new FragmentParqueaderoSalidaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_parqueadero_salida is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPARQUEADEROSALIDALIGHT: {
          if ("layout/fragment_parqueadero_salida_light_0".equals(tag)) {
            return new FragmentParqueaderoSalidaLightBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_parqueadero_salida_light is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPENDIENTESFOTOS: {
          if ("layout/fragment_pendientes_fotos_0".equals(tag)) {
            return new FragmentPendientesFotosBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pendientes_fotos is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPENDIENTESVISITASOFFLINE: {
          if ("layout/fragment_pendientes_visitas_offline_0".equals(tag)) {
            return new FragmentPendientesVisitasOfflineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pendientes_visitas_offline is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECIBECORRESPONDENCIA: {
          if ("layout/fragment_recibe_correspondencia_0".equals(tag)) {
            return new FragmentRecibeCorrespondenciaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_recibe_correspondencia is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREGISTRO: {
          if ("layout/fragment_registro_0".equals(tag)) {
            return new FragmentRegistroBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_registro is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSINCRONIZACION: {
          if ("layout/fragment_sincronizacion_0".equals(tag)) {
            return new FragmentSincronizacionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sincronizacion is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVISITANTESHISTORICO: {
          if ("layout/fragment_visitantes_historico_0".equals(tag)) {
            return new FragmentVisitantesHistoricoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_visitantes_historico is invalid. Received: " + tag);
        }
        // This is the last index, 30. A layout added after it needs its own case here as well, or
        // getDataBinder falls out of the switch to return null even though the lookup recognized
        // the id.
        case  LAYOUT_FRAGMENTVISITANTESREGISTRO: {
          if ("layout/fragment_visitantes_registro_0".equals(tag)) {
            return new FragmentVisitantesRegistroBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_visitantes_registro is invalid. Received: " + tag);
        }
      }
    }
    // Reached for any layoutId the table does not hold, including 0 and negative values, and the
    // caller receives null rather than an exception.
    return null;
  }

  /**
   * Multi-root overload: a null or empty array returns null straight away. For a known layout,
   * only views[0] is examined, and its tag must be non-null. Every path that does not throw
   * returns null, because no case in this method constructs a binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The emptiness check must come before views[0] is read. Without it, reading views[0] would
    // throw ArrayIndexOutOfBoundsException on a zero-length array or NullPointerException on null.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is checked, and the remaining elements of views are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Maps a tag string back to its R.layout id through InnerLayoutIdLookup, returning 0 for a null
   * tag or any tag not listed. Example: "layout/activity_perfil_0" yields
   * R.layout.activity_perfil, while "layout/activity_perfil_1" yields 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning early here means InnerLayoutIdLookup.sKeys is never referenced for a null tag, so
    // that nested class is not initialized by such a call.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys runs that class's static initializer, so the
    // 30-entry map is built on the first non-null call and reused after that.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test must come before the conversion to int. Unboxing an absent value directly
    // would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name registered for a binding variable id, or null when the id is absent, since
   * SparseArray.get defaults to null. Example: 1 gives "viewmodel", 0 gives "_all", and 2 gives
   * null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a fresh list holding one new base-adapters mapper on each call, with capacity 1
   * matching the single entry, so no list instance is shared between calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder, so the id-to-name table is built on the first call to convertBrIdToString
   * rather than when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Index 0 "_all" and index 1 "viewmodel" are the only entries, matching the capacity of 2.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "viewmodel");
    }
  }

  /**
   * Holds the tag-to-resource-id table used only by getLayoutId. Its tag strings must match the
   * literals checked in getDataBinder character for character. Otherwise a tag resolved here would
   * name a layout whose view getDataBinder then rejects.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(30);

    static {
      // Keys spell the tag as "layout/" plus the resource name plus "_0". This entry turns
      // "layout/activity_acompanamiento_0" into R.layout.activity_acompanamiento, the same id that
      // INTERNAL_LAYOUT_ID_LOOKUP maps to index 1.
      sKeys.put("layout/activity_acompanamiento_0", com.fenroren.seifmodulos.R.layout.activity_acompanamiento);
      sKeys.put("layout/activity_ayuda_0", com.fenroren.seifmodulos.R.layout.activity_ayuda);
      sKeys.put("layout/activity_backup_fotos_0", com.fenroren.seifmodulos.R.layout.activity_backup_fotos);
      sKeys.put("layout/activity_correspondencia_0", com.fenroren.seifmodulos.R.layout.activity_correspondencia);
      sKeys.put("layout/activity_finalizar_acompanamiento_0", com.fenroren.seifmodulos.R.layout.activity_finalizar_acompanamiento);
      sKeys.put("layout/activity_inspeccion_0", com.fenroren.seifmodulos.R.layout.activity_inspeccion);
      sKeys.put("layout/activity_login_0", com.fenroren.seifmodulos.R.layout.activity_login);
      sKeys.put("layout/activity_minuta_anotacion_0", com.fenroren.seifmodulos.R.layout.activity_minuta_anotacion);
      sKeys.put("layout/activity_parqueadero_inspeccion_0", com.fenroren.seifmodulos.R.layout.activity_parqueadero_inspeccion);
      sKeys.put("layout/activity_parqueadero_nuevo_0", com.fenroren.seifmodulos.R.layout.activity_parqueadero_nuevo);
      sKeys.put("layout/activity_parqueadero_registro_0", com.fenroren.seifmodulos.R.layout.activity_parqueadero_registro);
      sKeys.put("layout/activity_parqueadero_registro_light_0", com.fenroren.seifmodulos.R.layout.activity_parqueadero_registro_light);
      sKeys.put("layout/activity_parqueadero_salida_0", com.fenroren.seifmodulos.R.layout.activity_parqueadero_salida);
      sKeys.put("layout/activity_perfil_0", com.fenroren.seifmodulos.R.layout.activity_perfil);
      sKeys.put("layout/activity_restaurar_sesion_0", com.fenroren.seifmodulos.R.layout.activity_restaurar_sesion);
      sKeys.put("layout/activity_tab_parqueadero_0", com.fenroren.seifmodulos.R.layout.activity_tab_parqueadero);
      sKeys.put("layout/activity_tab_visitantes_0", com.fenroren.seifmodulos.R.layout.activity_tab_visitantes);
      sKeys.put("layout/dialog_activity_configuracion_sede_0", com.fenroren.seifmodulos.R.layout.dialog_activity_configuracion_sede);
      sKeys.put("layout/fragment_entregas_correspondencia_0", com.fenroren.seifmodulos.R.layout.fragment_entregas_correspondencia);
      sKeys.put("layout/fragment_parqueadero_aprobaciones_0", com.fenroren.seifmodulos.R.layout.fragment_parqueadero_aprobaciones);
      sKeys.put("layout/fragment_parqueadero_aprobaciones_nuevo_0", com.fenroren.seifmodulos.R.layout.fragment_parqueadero_aprobaciones_nuevo);
      sKeys.put("layout/fragment_parqueadero_salida_0", com.fenroren.seifmodulos.R.layout.fragment_parqueadero_salida);
      sKeys.put("layout/fragment_parqueadero_salida_light_0", com.fenroren.seifmodulos.R.layout.fragment_parqueadero_salida_light);
      sKeys.put("layout/fragment_pendientes_fotos_0", com.fenroren.seifmodulos.R.layout.fragment_pendientes_fotos);
      sKeys.put("layout/fragment_pendientes_visitas_offline_0", com.fenroren.seifmodulos.R.layout.fragment_pendientes_visitas_offline);
      sKeys.put("layout/fragment_recibe_correspondencia_0", com.fenroren.seifmodulos.R.layout.fragment_recibe_correspondencia);
      sKeys.put("layout/fragment_registro_0", com.fenroren.seifmodulos.R.layout.fragment_registro);
      sKeys.put("layout/fragment_sincronizacion_0", com.fenroren.seifmodulos.R.layout.fragment_sincronizacion);
      sKeys.put("layout/fragment_visitantes_historico_0", com.fenroren.seifmodulos.R.layout.fragment_visitantes_historico);
      // This is the last of the 30 entries, pairing with index 30 in INTERNAL_LAYOUT_ID_LOOKUP.
      // Both tables list layouts in the same order, which makes a missing pair easy to spot,
      // though no lookup depends on that order.
      sKeys.put("layout/fragment_visitantes_registro_0", com.fenroren.seifmodulos.R.layout.fragment_visitantes_registro);
    }
  }
}

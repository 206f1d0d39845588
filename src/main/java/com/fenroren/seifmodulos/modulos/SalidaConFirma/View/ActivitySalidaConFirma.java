package com.fenroren.seifmodulos.modulos.SalidaConFirma.View;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.vision.barcode.Barcode;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputLayout;
import com.fenroren.seifmodulos.App.Config.AppConfig;
import com.fenroren.seifmodulos.App.Data.DataAccesos;
import com.fenroren.seifmodulos.App.Data.DataParametrosGenerales;
import com.fenroren.seifmodulos.App.Data.DataTipoPersona;
import com.fenroren.seifmodulos.App.UI.Firma;
import com.fenroren.seifmodulos.App.UI.SnackBarCustomize;
import com.fenroren.seifmodulos.App.Util.StringConfig;
import com.fenroren.seifmodulos.App.Util.Utilidades;
import com.fenroren.seifmodulos.Menu.View.ActivityMainMenu;
import com.fenroren.seifmodulos.R;
import com.fenroren.seifmodulos.components.AlertDialogHelper;
import com.fenroren.seifmodulos.components.CustomSearchableSpinner;
import com.fenroren.seifmodulos.deprecated.api_backup.response.ResponseLocal;
import com.fenroren.seifmodulos.modulos.RegistroElementos.Adapter.AdapterElementos;
import com.fenroren.seifmodulos.modulos.RegistroElementos.Fragment.FragmentRegistroEntrada;
import com.fenroren.seifmodulos.modulos.RegistroElementos.Interface.InterfacesRegistroElementos;
import com.fenroren.seifmodulos.modulos.SalidaConFirma.Pojo.PojoDataPersona;
import com.fenroren.seifmodulos.modulos.RegistroElementos.Pojo.PojoElemento;
import com.fenroren.seifmodulos.modulos.SalidaConFirma.Fragment.FragmentRegistroElemento;
import com.fenroren.seifmodulos.modulos.SalidaConFirma.Interface.InterfaceSalidaFirma;
import com.fenroren.seifmodulos.modulos.SalidaConFirma.Presenter.PresenterSalidaFirma;
import com.fenroren.seifmodulos.utilidades.GetFecha;
import com.fenroren.seifmodulos.utilidades.PermisosCheck;
import com.fenroren.seifmodulos.utilidades.Utilidad;
import com.fenroren.seifmodulos.utilidades.fotografia.Foto;
import com.fenroren.seifmodulos.utilidades.fotografia.TomarFoto;

import devliving.online.mvbarcodereader.MVBarcodeScanner;

import java.io.File;
import java.text.Normalizer;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ActivitySalidaConFirma extends AppCompatActivity implements InterfaceSalidaFirma.View, InterfacesRegistroElementos.RemoveItemElemento, Firma.ListenerFirma , InterfacesRegistroElementos.UpdateFotoElemento {

    SnackBarCustomize snackBarCustomize;
    private GetFecha getFecha;
    DataTipoPersona dataTipoPersona;
    private static String imei;
    private Button btnCedulaManual,btnRegistrarEntrada;
    private TextInputLayout  editextNumCedula;
    private FloatingActionButton btnCedulaDigital;
    private TextInputLayout editextNombre;
    private RecyclerView recyclerViewElementos;
    private LinearLayout linearLayoutNoData;
    private AdapterElementos adapterElementos;
    private InterfaceSalidaFirma.Presenter interfacesRegistroElementosPresenter;
    Firma.ListenerFirma listenerFirma = this;
    private String cedula="",idPersona = "";
    private String tipoPersonaSet = "null",nombrePersonaSet = "null",cedulaSet = "";
    private List<PojoElemento> pojoElementoList = new ArrayList<>();
    private CustomSearchableSpinner spTipoPersona;
    private TomarFoto tomarFoto;
    private File fotoFile,fotoFileElemento;
    private Uri contentUri,contentUriElemento;
    private Activity activity = this;
    private Context context = this;
    private Toolbar toolbar;
    private Utilidades util = new Utilidades(this, this);
    private FragmentRegistroElemento fragmentRegistroElemento = new FragmentRegistroElemento();
    private boolean TomaFotografia;
    private String NombreFoto = "sinfoto.jpg";
    private FloatingActionButton btnAddElementos;
    private List<String> listTipoPersona = new ArrayList<>();
    private ImageView ivFotoPersona;
    private ArrayAdapter<String> adapterTipoPersona;
    String idTipoPersona = "0";
    boolean isTipoPersona = false;
    private boolean isPersona;
    private CustomSearchableSpinner spinnerAccesos;
    private List<String> listAccesos = new ArrayList<>();
    private DataAccesos dataAcceso;
    private String idAcceso = "0";
    boolean isAcceso = false;
    private ArrayAdapter<String> adapterSpinnerAccesos;
    private String tipoPersonaBtnCorporativo = "";
    PermisosCheck permisosCheck  = PermisosCheck.Companion.getInstance(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_registro_salida_firma);
        permisosCheck.validarPermisos();
        this.getFecha = new GetFecha();
        dataTipoPersona = new DataTipoPersona(this.context);
        interfacesRegistroElementosPresenter = new PresenterSalidaFirma(this,context);
        snackBarCustomize = new SnackBarCustomize(context, this, findViewById(android.R.id.content));
        imei = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        dataAcceso = new DataAccesos(this.context);


        /*OBJETOS*/
        btnCedulaManual = (Button) findViewById(R.id.idBtnCedulaManual);
        btnRegistrarEntrada = (Button) findViewById(R.id.idBtnRegistrarEntrada);
        btnCedulaDigital = (FloatingActionButton) findViewById(R.id.idBtnLecturaCedula);
        btnAddElementos = (FloatingActionButton) findViewById(R.id.idBtnAddElemento);
        editextNumCedula = (TextInputLayout ) findViewById(R.id.idEditTextNumCedula);
        editextNombre = (TextInputLayout) findViewById(R.id.idEditTextNombre);
        recyclerViewElementos = (RecyclerView) findViewById(R.id.idRecyclerElementos);
        linearLayoutNoData = (LinearLayout) findViewById(R.id.idLinearLayoutNoData);
        spTipoPersona = findViewById(R.id.idSpTipoPersona) ;
        ivFotoPersona = (ImageView) findViewById(R.id.idImageViewFoto);
        spinnerAccesos = findViewById(R.id.idSpinnerAcceso);


        /*RECYCLER DE LAS ENTRADAS*/

        this.recyclerViewElementos.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this.context);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerViewElementos.setLayoutManager(linearLayoutManager);
        adapterElementos = new AdapterElementos(pojoElementoList,this,this, StringConfig.tagTipoIngresoEntrada);
        recyclerViewElementos.setAdapter(adapterElementos);
        spTipoPersona.setTitle(this.context.getResources().getString(R.string.hint_tipopersona));
        spTipoPersona.setPositiveButton("Cerrar");
        this.listTipoPersona.add(context.getResources().getString(R.string.hint_tipopersona));
        this.listTipoPersona.addAll( dataTipoPersona.ObtenernombreTipoPersona());
        adapterTipoPersona = new ArrayAdapter<String>(context,android.R.layout.simple_spinner_item,listTipoPersona);
        adapterTipoPersona.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spTipoPersona.setAdapter(adapterTipoPersona);
        /*ACCESO*/
        listAccesos.clear();
        DataParametrosGenerales dataParametrosGenerales = new DataParametrosGenerales(context);
        idAcceso = obtenerValor(context,"idAcceso","ACCESO");
        // Nothing saved yet reads as ""; the screen takes "0" as no acceso chosen.
        if (idAcceso.isEmpty()) idAcceso = "0";
        Double pk_cambio_acceso_v = Double.valueOf(dataParametrosGenerales.ObtenerValor("CambioAcceso"));

        if (!idAcceso.equals("0") && pk_cambio_acceso_v.intValue() == 0){
            spinnerAccesos.setTitle(this.getResources().getString(R.string.hintacceso));
            spinnerAccesos.setPositiveButton("Cerrar");
            listAccesos.clear();
            listAccesos.add(this.getResources().getString(R.string.hintacceso));
            listAccesos.addAll(dataAcceso.obtenerAccesoSeleccionado(idAcceso));
            adapterSpinnerAccesos = new ArrayAdapter<String>(context,android.R.layout.simple_spinner_item,listAccesos);
            adapterSpinnerAccesos.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spinnerAccesos.setAdapter(adapterSpinnerAccesos);
            spinnerAccesos.setSelection(1);
            spinnerAccesos.setEnabled(false);
            this.isAcceso = true;

        }else{
            spinnerAccesos.setTitle(this.getResources().getString(R.string.hintacceso));
            spinnerAccesos.setPositiveButton("Cerrar");
            listAccesos.add(this.getResources().getString(R.string.hintacceso));
            listAccesos.addAll(dataAcceso.obtenerAccesos());
            adapterSpinnerAccesos = new ArrayAdapter<String>(context,android.R.layout.simple_spinner_item,listAccesos);
            adapterSpinnerAccesos.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spinnerAccesos.setAdapter(adapterSpinnerAccesos);
        }

        spTipoPersona.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                CustomSearchableSpinner.isSpinnerDialogOpen = false;
                if (position != 0){
                    isTipoPersona = true;
                    idTipoPersona = dataTipoPersona.ObtenerID(spTipoPersona.getSelectedItem().toString());

                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        ivFotoPersona.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TomaFotografia = true;
                tomarFoto = new TomarFoto(ActivitySalidaConFirma.this);
                tomarFoto.lanzarIntentX(new TomarFoto.TomarFotoCallBack<Foto>() {
                    @Override
                    public void onResponse(Foto foto) {
                        fotoFile = foto.getFArchivo();
                        NombreFoto = foto.getNombreFoto();
                        contentUri = Uri.fromFile(fotoFile);
                        if (TomaFotografia){
                            if (fotoFile.exists()) {
                                Glide.with(context)
                                        .load(contentUri)
                                        .placeholder(Utilidad.Strings.INSTANCE.onCargarCirularProgress(context))
                                        .error(R.drawable.logo)
                                        .override(50, 50)
                                        .centerCrop()
                                        .dontAnimate()
                                        .circleCrop().into(ivFotoPersona);
                            }
                            TomaFotografia = false;
                        }
                    }
                    @Override
                    public void onCancelar() {
                    }
                });
            }
        });


        /*ACCION PARA VALIDAR PERSONA ANTES DE REGISTRAR ELEMENTOS*/
        btnCedulaManual.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                v.setEnabled(false);
                cedula = editextNumCedula.getEditText().getText().toString().trim();
                v.clearFocus();
                if (v != null) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
                editextNumCedula.getEditText().setFocusable(false);
                validarPersona(cedula,v);
            }
        });


        editextNumCedula.getEditText().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v.getId() == editextNumCedula.getEditText().getId()) {

                    editextNumCedula.getEditText().getText().clear();
                    v.setFocusableInTouchMode(true);
                    if (v.isFocused()) {
                        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.showSoftInput(v, InputMethodManager.SHOW_IMPLICIT);
                    }
                    editextNombre.getEditText().getText().clear();
                    editextNombre.getEditText().setEnabled(true);
                    btnCedulaManual.setEnabled(true);
                }
            }
        });



        /*ACCION PARA AGREGAR ELEMENTOS*/
        btnAddElementos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                v.setEnabled(false);

                if (!isPersona && tipoPersonaBtnCorporativo.equals("")){
                    AlertDialogHelper.alertaSimple(ActivitySalidaConFirma.this
                            , getString(R.string.validar_persona)
                            , getString(R.string.para_registrar_elementos_primero_validar_persona)
                            , AlertDialogHelper.Companion.getGRAVITY_LEFT());
                    v.setEnabled(true);
                }else {


                    fragmentRegistroElemento = FragmentRegistroElemento.newInstance(activity,tipoPersonaBtnCorporativo);
                fragmentRegistroElemento.setCancelable(false);
                fragmentRegistroElemento.show(getSupportFragmentManager(), "tag");
                fragmentRegistroElemento.setOnDialogClickedListener(new FragmentRegistroElemento.OnDialogClickedListener() {
                    @Override
                    public void onDialogClicked() {
                        v.setEnabled(true);
                        fragmentRegistroElemento.dismiss();
                    }

                    @Override
                    public void senData(PojoElemento pojo) {
                        v.setEnabled(true);
                        Log.v("pojo", String.valueOf(pojo));
                        if (pojo != null) {
                            loadDataPojoElemento(pojo);
                        }
                    }
                });
            }
            }
        });


        /*ACCIÓN PARA SELECCIONAR ACCESO*/
        spinnerAccesos.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                CustomSearchableSpinner.isSpinnerDialogOpen = false;
                if (position != 0){
                    isAcceso = true;
                    guardarValor(context,"idAcceso",dataAcceso.getIdAcceso(spinnerAccesos.getSelectedItem().toString()),"ACCESO");
                    idAcceso = dataAcceso.getIdAcceso(spinnerAccesos.getSelectedItem().toString());
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        /*CONFIG TOOLBAR*/
        toolbar = (Toolbar) findViewById(R.id.toolbarmodulos);
        configToolbar();
    }

    private void loadAccesos(List<String> listAccesos) {

        if (listAccesos.size() > 0){
            spinnerAccesos.setTitle(this.getResources().getString(R.string.hintacceso));
            spinnerAccesos.setPositiveButton("Cerrar");
            adapterSpinnerAccesos = new ArrayAdapter<String>(context,android.R.layout.simple_spinner_item,listAccesos);
            adapterSpinnerAccesos.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spinnerAccesos.setAdapter(adapterSpinnerAccesos);
        }
    }

    private void configToolbar() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (util.ItemOnbackPressed(item)) {
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        AlertDialogHelper.alertaIrAtras(this, ActivityMainMenu.class.getCanonicalName());
    }

    private void loadDataPojoElemento(PojoElemento pojo) {

        if (pojo.getUrl() != null) uriListFoto.add(pojo.getUrl());
        pojoElementoList.add(pojo);
        adapterElementos.notifyDataSetChanged();

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                new AlertDialog.Builder(context)
                        .setTitle(getString(R.string.respuesta_peticion))
                        .setMessage(StringConfig.elementoExitoso)
                        .setPositiveButton(getString(R.string.aceptar), new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                if (adapterElementos.getItemCount() > 0){
                                    linearLayoutNoData.setVisibility(View.GONE);
                                }else{linearLayoutNoData.setVisibility(View.VISIBLE);}
                            }
                        }).setCancelable(false).show();
            }
        });

    }

    int PocisionElemento;
    boolean TomaFotografiaElemento = false;
    String NombreFotoElemento = "sinfoto.jpg";
    @Override
    public void onRemoveItemElemento(int pos) {
        pojoElementoList.remove(pos);
        adapterElementos.notifyDataSetChanged();

        if (adapterElementos.getItemCount() > 0) {
            linearLayoutNoData.setVisibility(View.GONE);
        } else {
            linearLayoutNoData.setVisibility(View.VISIBLE);
        }

    }

    private void validarPersona(String cedula, View v) {
            if(!validateRequiredField(v)) {
                interfacesRegistroElementosPresenter.getValidarEntradaPersona(cedula, this.imei, "ValidarEntradaPersona", "ActivityRegistroElementos");
            }else {
                v.setEnabled(true);
            }
    }

    @Override
    public void responseGetValidarEntradaPersona(ResponseLocal response) {
        // The legacy API answers on an io thread; the views are updated on the UI thread.
        runOnUiThread(() -> mostrarPersona(response));
    }

    private void mostrarPersona(ResponseLocal response) {
        Log.v("isPersona1",response.toString());
        if (!response.isError()){
            if (response.isListObject()){
                PojoDataPersona persona =  (PojoDataPersona) response.getListObject();
                editextNumCedula.getEditText().setFocusable(true);
                editextNombre.getEditText().setText(persona.getNombrePersona());
                editextNombre.getEditText().setEnabled(false);
                Glide.with(this.context)
                        .load(obtenerValor(this.context,"SERVER","ConfigServer")
                                +  obtenerValor(this.context,"PROJECT","ConfigServer")
                                + AppConfig.URL_IMG + persona.getFotoPersona())
                                .placeholder(Utilidad.Strings.INSTANCE.onCargarCirularProgress(this.context))
                        .error(R.drawable.logo)
                        .override(50, 50)
                        .centerCrop()
                        .dontAnimate()
                        .circleCrop().into(ivFotoPersona);
                isPersona = persona.isPersona();
                Log.v("isPersona1",String.valueOf(isPersona));
                isEntrada = persona.isEntrada();
                this.tipoPersonaBtnCorporativo = persona.getTipoPersona();
                if (!isPersona) {
                    spTipoPersona.setVisibility(View.VISIBLE);
                }else{spTipoPersona.setVisibility(View.GONE);}
                if(isEntrada){
                    btnRegistrarEntrada.setEnabled(false);
                    AlertDialogHelper.alertaErrorSimple(this,getString(R.string.operacion_no_permitida),getString(R.string.text_entrada_existente), (dialog, i) -> {dialog.dismiss();}, getString(R.string.aceptar),false);
                }else{Log.v("ELEMENTOS",""+persona.getPojoElementosRecientesList().size());
                    if (persona.getPojoElementosRecientesList().size() > 0){
                        for (int i = 0; i < persona.getPojoElementosRecientesList().size(); i++){
                        PojoElemento pojoElemento = new PojoElemento();
                        pojoElemento.setIdTipoEquipo(String.valueOf(persona.getPojoElementosRecientesList().get(i).getIdPropietario()));
                        pojoElemento.setIdTipoElemento(String.valueOf(persona.getPojoElementosRecientesList().get(i).getTipoelemento()));
                        pojoElemento.setSerial(String.valueOf(persona.getPojoElementosRecientesList().get(i).getSerial()));
                        pojoElemento.setMarca(String.valueOf(persona.getPojoElementosRecientesList().get(i).getMarcaElemento()));
                        pojoElemento.setNombreFoto(String.valueOf(persona.getPojoElementosRecientesList().get(i).getFotoElemento()));
                        pojoElemento.setIdTipoElemento(String.valueOf(persona.getPojoElementosRecientesList().get(i).getTipoelemento()));
                        pojoElemento.setImagen(0);
                        pojoElemento.setUrl(null);
                            if (persona.getPojoElementosRecientesList().get(i).getIdActivo() != 0){
                                pojoElemento.setIdActivo(persona.getPojoElementosRecientesList().get(i).getIdActivo());
                            }
                        pojoElemento.setPath(obtenerValor(this.context,"SERVER","ConfigServer")
                                +  obtenerValor(this.context,"PROJECT","ConfigServer")
                                + "/_lib/file/img/" + persona.getPojoElementosRecientesList().get(i).getFotoElemento());
                        /*LISTA DE LOS ELEMENTOS MOSTRADOS EN RECYCLER*/
                        if (!contieneElemento(pojoElemento)) {
                            pojoElementoList.add(pojoElemento);
                        }
                        adapterElementos.notifyDataSetChanged();
                    }
                }
            }
            snackBarCustomize.showInfoMessage("",response.getMensaje());

        }else{
                btnCedulaManual.setEnabled(true);
                snackBarCustomize.showInfoMessage("","La persona no existe validar con otro numero de cedula");
            }
        }else{snackBarCustomize.showInfoMessage("",response.getMensaje());}
    }

    private List<Uri> uriListFoto = new ArrayList<>();
    private boolean isEntrada;

    private boolean contieneElemento(PojoElemento nuevo) {
        for (PojoElemento e : pojoElementoList) {
            if (nuevo.getSerial().equals(e.getSerial()) && nuevo.getNombreFoto().equals(e.getNombreFoto())) {
                return true;
            }
        }
        return false;
    }

    public void registrarEntradaPersona(View v) {
        v.setEnabled(false);
        if(!validateRequiredField(v)) {
            String nombre = editextNombre.getEditText().getText().toString();
            String hora = String.valueOf(getFecha.getFechaActual());
            JSONArray ArrayJSONElemento = new JSONArray();
            if (pojoElementoList.size() > 0) {
                for (int i = 0; i < pojoElementoList.size(); i++) {
                    JSONObject jsonObjectElemento = new JSONObject();

                    try {
                        jsonObjectElemento.put("marca", pojoElementoList.get(i).getMarca());
                        jsonObjectElemento.put("serial", pojoElementoList.get(i).getSerial());
                        jsonObjectElemento.put("observacion", pojoElementoList.get(i).getObservaciones());
                        jsonObjectElemento.put("nombreFoto", pojoElementoList.get(i).getNombreFoto());
                        jsonObjectElemento.put("idPropietario", pojoElementoList.get(i).getIdTipoEquipo());
                        jsonObjectElemento.put("tipoElemento", pojoElementoList.get(i).getIdTipoElemento());

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    ArrayJSONElemento.put(jsonObjectElemento);
                }
            }

            if (!NombreFoto.equals("sinfoto.jpg")) {
                uriListFoto.add(contentUri);
            }

            Log.v("isPersona2",String.valueOf(isPersona));
            interfacesRegistroElementosPresenter.postDataRegistroEntrada(this.idAcceso, cedula, nombre, isPersona, ArrayJSONElemento, imei,
                    "SalidaConFirma", "ActivityRegistroElementos", hora, NombreFoto, idTipoPersona, "sinfoto.jpg");
        }else{v.setEnabled(true);}
    }

    private boolean validateRequiredField(View v) {
        List<String> arrayList = new ArrayList<>();
        boolean camposVacios = false;

        if (v.getId() == btnRegistrarEntrada.getId()) {
            if (idAcceso.equals("0")){
                arrayList.add("Seleccione un Acceso.");
                camposVacios = true;
            }
            if (editextNombre.getEditText().getText().toString().trim().equals("")) {
                arrayList.add("Campo Nombre vacio.");
                camposVacios = true;
            }

            if (pojoElementoList.size() == 0) {
                arrayList.add("No hay Elementos agregados.");
                camposVacios = true;
            }
            if (spTipoPersona.isShown() && !isTipoPersona) {
                arrayList.add("Campo Tipo Persona vacio.");
                camposVacios = true;
            }
        }
        if (editextNumCedula.getEditText().getText().toString().trim().equals("")) {
            arrayList.add("Campo Cédula vacio.");
            camposVacios = true;
        }
        if (btnCedulaManual.isEnabled()) {
            arrayList.add("Debe Validar Persona Antes de enviar registro.");
            camposVacios = true;
        }

        if (  editextNumCedula.getEditText().getText().toString().trim().length() > 0 &&  editextNumCedula.getEditText().getText().toString().trim().length() < 5){
            arrayList.add("La Cédula debe tener 5 o más números.");
            camposVacios = true;
        }

        if (camposVacios) {

            AlertDialogHelper.alertaCamposObligatorios(this,arrayList);

            return true;
        } else {
            return false;
        }

    }

    @Override
    public void responsepostDataRegistroEntrada(boolean isError, String respuesta) {

        if (!isError) {

            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    AlertDialogHelper.alertaErrorSimple(ActivitySalidaConFirma.this, getString(R.string.respuesta_peticion)
                                , respuesta, (dialog, which) -> {
                                    if (uriListFoto.size() > 0) {
                                        interfacesRegistroElementosPresenter.postFotoRegistroEntrada(uriListFoto);
                                    } else {
                                        Intent intent = new Intent(context, ActivitySalidaConFirma.class);
                                        intent.putExtra("logout", "false");
                                        startActivity(intent);
                                        activity.finish();
                                    }
                                }
                        , getString(R.string.aceptar), false);
                }
            });
        } else {
            runOnUiThread(() -> {
                btnRegistrarEntrada.setEnabled(true);
                snackBarCustomize.showErrorMessage("", respuesta);
            });
        }
    }



    public void addPhotoElemento(View v){

        TomaFotografiaElemento = true;
        tomarFoto = new TomarFoto(this);
        tomarFoto.lanzarIntentX(new TomarFoto.TomarFotoCallBack<Foto>() {
            @Override
            public void onResponse(Foto foto) {
                fotoFileElemento = foto.getFArchivo();
                NombreFotoElemento = foto.getNombreFoto();
                contentUriElemento = Uri.fromFile(fotoFileElemento);
                if (TomaFotografiaElemento){
                    if (fotoFileElemento.exists()) {
                        fragmentRegistroElemento.onResultFotoElemento(fotoFileElemento.getPath(),fotoFileElemento,contentUriElemento,0,NombreFotoElemento,TomaFotografiaElemento);
                    }
                }
            }
            @Override
            public void onCancelar() {

            }

        });
    }

    @Override
    public void responseFotoRegistroEntrada(String respuesta) {
        Intent intent = new Intent(context, ActivitySalidaConFirma.class);
        intent.putExtra("logout", "false");
        startActivity(intent);
        activity.finish();
    }

    public String obtenerValor(Context mContext, String keyPref, String PREFS_KEY) {
        SharedPreferences sharedPrefs = mContext.getSharedPreferences(
                PREFS_KEY, Context.MODE_PRIVATE);
        String Value = sharedPrefs.getString(keyPref, "");
        return Value;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data){

        if (requestCode == REQ_CODE) {
            String strCedula = "", strNombre = "";
            if (resultCode == RESULT_OK && data != null && data.getExtras() != null) {
                if (data != null) {
                    Barcode barcode = (Barcode) data.getParcelableExtra("Barcode");

                    StringBuilder sb = new StringBuilder();
                    sb.append(barcode.displayValue);

                    try {
                        sb.delete(0, sb.indexOf("_"));
                        sb.delete(0, 18);

                        System.out.println("result lectura:" + sb.toString());

                        String apellido1_string = "", apellido2_string = "", NOMBRE1_string = "", nombre2_string = "";

                        String cedula_n = sb.substring(0, 10).toString();
                        Integer.parseInt(cedula_n);
                        strCedula = cedula_n.replaceFirst("^0*", "");

                        apellido1_string = Normalizer.normalize(sb.substring(10, 33).toString(), Normalizer.Form.NFD);

                        apellido2_string = Normalizer.normalize(sb.substring(33, 56).toString(), Normalizer.Form.NFD);

                        NOMBRE1_string = Normalizer.normalize(sb.substring(56, 79).toString(), Normalizer.Form.NFD);

                        nombre2_string = Normalizer.normalize(sb.substring(79, 102).toString(), Normalizer.Form.NFD);

                        System.out.println("VALIDAR NUEMRO" + String.valueOf(apellido1_string.charAt(0)));
                        if (apellido1_string.charAt(0) >= '0' && apellido1_string.charAt(0) <= '9') {
                            // the name field starts with a digit: number and names sit further on
                            String cedula_n2 = sb.substring(49, 59).toString();
                            Integer.parseInt(cedula_n2);
                            strCedula = cedula_n2;

                            apellido1_string = Normalizer.normalize(sb.substring(60, 83).toString(), Normalizer.Form.NFD);

                            apellido2_string = Normalizer.normalize(sb.substring(83, 106).toString(), Normalizer.Form.NFD);

                            NOMBRE1_string = Normalizer.normalize(sb.substring(106, 129).toString(), Normalizer.Form.NFD);

                            nombre2_string = Normalizer.normalize(sb.substring(129, 152).toString(), Normalizer.Form.NFD);

                            Pattern pattern = Pattern.compile("\\u0000");
                            System.out.println("Apellido 1 " + pattern.matcher(apellido1_string).replaceAll(""));
                            System.out.println("Apellido 2 " + pattern.matcher(apellido2_string).replaceAll(""));
                            System.out.println("Nombre 1 " + pattern.matcher(NOMBRE1_string).replaceAll(""));
                            System.out.println("Nombre 2 " + pattern.matcher(nombre2_string).replaceAll(""));

                            strNombre = pattern.matcher(apellido1_string).replaceAll("") + " " + pattern.matcher(apellido2_string).replaceAll("") + " "
                                    + pattern.matcher(NOMBRE1_string).replaceAll("") + " " + pattern.matcher(nombre2_string).replaceAll("");

                        } else {
                            Pattern pattern = Pattern.compile("\\u0000");
                            System.out.println("Apellido 1 " + pattern.matcher(apellido1_string).replaceAll(""));
                            System.out.println("Apellido 2 " + pattern.matcher(apellido2_string).replaceAll(""));
                            System.out.println("Nombre 1 " + pattern.matcher(NOMBRE1_string).replaceAll(""));
                            System.out.println("Nombre 2 " + pattern.matcher(nombre2_string).replaceAll(""));

                            strNombre = pattern.matcher(apellido1_string).replaceAll("") + " " + pattern.matcher(apellido2_string).replaceAll("") + " "
                                    + pattern.matcher(NOMBRE1_string).replaceAll("") + " " + pattern.matcher(nombre2_string).replaceAll("");
                        }

                    } catch (Exception e) {
                        // alternative barcode layout
                        try {
                            StringBuilder sb2 = new StringBuilder();
                            sb2.append(barcode.displayValue);
                            sb2.delete(0, 50);

                            String apellido1_string2 = "", apellido2_string2 = "", NOMBRE1_string2 = "", nombre2_string2 = "";

                            String cedula_n3 = sb2.substring(0, 8).toString();
                            Integer.parseInt(cedula_n3);
                            strCedula = cedula_n3.replaceFirst("^0*", "");

                            apellido1_string2 = Normalizer.normalize(sb2.substring(8, 31).toString(), Normalizer.Form.NFD);

                            apellido2_string2 = Normalizer.normalize(sb2.substring(31, 54).toString(), Normalizer.Form.NFD);

                            NOMBRE1_string2 = Normalizer.normalize(sb2.substring(54, 77).toString(), Normalizer.Form.NFD);

                            nombre2_string2 = Normalizer.normalize(sb2.substring(77, 100).toString(), Normalizer.Form.NFD);

                            Pattern pattern2 = Pattern.compile("\\u0000");
                            System.out.println("Apellido 1 " + pattern2.matcher(apellido1_string2).replaceAll(""));
                            System.out.println("Apellido 2 " + pattern2.matcher(apellido2_string2).replaceAll(""));
                            System.out.println("Nombre 1 " + pattern2.matcher(NOMBRE1_string2).replaceAll(""));
                            System.out.println("Nombre 2 " + pattern2.matcher(nombre2_string2).replaceAll(""));


                            strNombre = pattern2.matcher(apellido1_string2).replaceAll("") + " " + pattern2.matcher(apellido2_string2).replaceAll("") + " "
                                    + pattern2.matcher(NOMBRE1_string2).replaceAll("") + " " + pattern2.matcher(nombre2_string2).replaceAll("");

                        } catch (Exception r) {
                            System.out.println(r);
                            snackBarCustomize.showErrorMessage("","No se puede leer la cedula, digite la información manualmente");
                            return;
                        }

                    }
                    setCedula(strCedula, strNombre, "P");
                }
                else{
                    snackBarCustomize.showErrorMessage("",String.format(getString(R.string.barcode_failure)));
                }
            }
            else{
                snackBarCustomize.showErrorMessage("","no se ha leido ninguna cédula");
                CommonStatusCodes.getStatusCodeString(resultCode);
            }
        }
        else{super.onActivityResult(requestCode, resultCode, data);
            if (requestCode == 155){onUpdateFotoElemento();}}

    }


    private final int REQ_CODE = 12;
    public void lecturaCedula(View view) {
        MVBarcodeScanner mvBarcodeScanner =
                new MVBarcodeScanner.Builder()
                        .setScanningMode(MVBarcodeScanner.ScanningMode.SINGLE_AUTO)
                        .setFormats(Barcode.PDF417).build();
        mvBarcodeScanner.launchScanner(this,REQ_CODE);
    }

    public void setCedula(String cedula, String nombre, String tipo_persona) {
        btnCedulaManual.setEnabled(false);
        cedulaSet = cedula;
        nombrePersonaSet = nombre;
        this.editextNumCedula.getEditText().setText(cedula);
        this.editextNombre.getEditText().setText(nombre);
        this.editextNombre.getEditText().setEnabled(false);
        this.interfacesRegistroElementosPresenter.getValidarEntradaPersona(cedula, this.imei, "ValidarEntradaPersona", "ActivityRegistroElementos");
    }

    public void guardarValor(Context mContext, String keyPref, String Value, String PREFS_KEY){
        SharedPreferences sharedPrefs = mContext.getSharedPreferences(PREFS_KEY, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPrefs.edit();
        editor.putString(keyPref, Value);
        editor.commit();
    }

    public void onUpdateFotoElemento() {
        // The shared detail adapter writes the row whose photo was retaken to FragmentRegistroEntrada's field.
        PocisionElemento = FragmentRegistroEntrada.PocisionElemento;
        if (pojoElementoList.get(PocisionElemento).getFile().exists()) {
                pojoElementoList.get(PocisionElemento).setPath(pojoElementoList.get(PocisionElemento).getFile().getAbsolutePath());
                pojoElementoList.get(PocisionElemento).setNombreFoto(pojoElementoList.get(PocisionElemento).getFile().getName());
                adapterElementos.notifyDataSetChanged();
            }
        }

    @Override
    public void onActualizarFotoElemento() {
        onUpdateFotoElemento();
    }

    @Override
    public void guardarDatos(File fotoFile, Uri contentUri, String NombreFoto) {

    }
}

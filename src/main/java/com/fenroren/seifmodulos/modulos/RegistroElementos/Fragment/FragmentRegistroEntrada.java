/*
 * Runs the entry registration screen. A person number is typed into editextNumCedula or passed to
 * setCedula, the presenter validates it, and responseGetValidarEntradaPersona fills in the name,
 * the photo, the person-type spinner and any recent elements. Elements are added through the
 * FragmentRegistroElemento dialog and removed or re-photographed through adapter callbacks, all
 * kept in pojoElementoList. registrarEntradaPersona checks the fields, turns the list into a JSON
 * array and posts it, and the post reply either uploads the collected photo URIs or restarts
 * ActivityRegistroElementos. onCreateView must run before setCedula, and setActivity must be
 * called before the add-element dialog or a post reply uses activity.
 */
package com.fenroren.seifmodulos.modulos.RegistroElementos.Fragment;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.github.clans.fab.FloatingActionButton;
import com.google.android.material.textfield.TextInputLayout;
import com.fenroren.seifmodulos.App.UI.SnackBarCustomize;
import com.fenroren.seifmodulos.App.Util.StringConfig;
import com.fenroren.seifmodulos.R;
import com.fenroren.seifmodulos.components.AlertDialogHelper;
import com.fenroren.seifmodulos.deprecated.api_backup.response.ResponseLocal;
import com.fenroren.seifmodulos.modulos.RegistroElementos.Adapter.AdapterElementos;
import com.fenroren.seifmodulos.modulos.RegistroElementos.Interface.InterfacesRegistroElementos;
import com.fenroren.seifmodulos.modulos.RegistroElementos.Pojo.PojoDataPersona;
import com.fenroren.seifmodulos.modulos.RegistroElementos.Pojo.PojoElemento;
import com.fenroren.seifmodulos.modulos.RegistroElementos.Presenter.PresenterRegistroElemento;
import com.fenroren.seifmodulos.modulos.RegistroElementos.View.ActivityRegistroElementos;
import com.fenroren.seifmodulos.utilidades.GetFecha;
import com.fenroren.seifmodulos.utilidades.Utilidad;
import com.fenroren.seifmodulos.utilidades.fotografia.Foto;
import com.fenroren.seifmodulos.utilidades.fotografia.TomarFoto;
import com.fenroren.spinner.Model;
import com.fenroren.spinner.Spinner;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The presenter reports results through the view interface, and the adapter receives this same
 * object for item removal and photo updates.
 */
public class FragmentRegistroEntrada extends Fragment implements InterfacesRegistroElementos.InterfacesRegistroElementosView, InterfacesRegistroElementos.RemoveItemElemento, InterfacesRegistroElementos.UpdateFotoElemento {

    private View viewFragmentRegistroEntrada;
    private Spinner spTipoPersona;
    private Context context;
    private GetFecha getFecha;
    /**
     * Trimmed number last sent for validation; it is posted again as the person's number when the
     * entry is registered.
     */
    private String cedula = "";
    private String idPersona = "";
    private String tipoPersonaSet = "null";
    private String nombrePersonaSet = "null";
    private String cedulaSet = "";
    private Button btnCedulaManual, btnRegistrarEntrada;
    private FloatingActionButton btnAddElementos;
    private Activity activity;
    SnackBarCustomize snackBarCustomize;
    private RecyclerView recyclerViewElementos;
    private com.google.android.material.floatingactionbutton.FloatingActionButton btnCedulaDigital;
    private boolean isPersona;
    private boolean isEntrada;
    /**
     * "0" means no access was chosen; validateRequiredField rejects it when the register button is
     * the caller, and registrarEntradaPersona overwrites it with its opcion argument.
     */
    private String idAcceso = "0";
    /**
     * Holds the Settings.Secure.ANDROID_ID value read in onCreate; it is static, so every instance
     * shares the last value read, and it goes with every presenter request.
     */
    private static String imei;
    private InterfacesRegistroElementos.InterfacesRegistroElementosPresenter interfacesRegistroElementosPresenter;
    private TextInputLayout editextNumCedula, editextNombre;
    private AdapterElementos adapterElementos;
    private LinearLayout linearLayoutNoData;
    /**
     * The same list object is handed to AdapterElementos, so every add or remove here must be
     * followed by notifyDataSetChanged for the recycler to match.
     */
    private List<PojoElemento> pojoElementoList = new ArrayList<>();
    /**
     * Static, so the lists survive across instances; each new add-element dialog receives whatever
     * cargarTipoElementos and cargarPropietarios stored last.
     */
    public static List<Model> dataElementos = new ArrayList<>();
    public static List<Model> dataPropietarios = new ArrayList<>();
    /**
     * Collects URIs of new element photos and of the person photo during registrarEntradaPersona;
     * when it is non-empty, the post reply uploads photos instead of restarting the screen.
     */
    private List<Uri> uriListFoto = new ArrayList<>();
    /**
     * Set only at the end of onCreateView, so cargarTipoPersonas knows whether spTipoPersona
     * exists yet.
     */
    private boolean viewcreated = false;
    private TomarFoto tomaFoto;
    /**
     * "sinfoto.jpg" marks that no person photo was taken; registrarEntradaPersona adds contentUri
     * to the uploads only when the name differs from it.
     */
    private String NombreFoto = "sinfoto.jpg";
    private boolean TomaFotografia;
    private File fotoFile;
    private Uri contentUri;
    private ArrayAdapter<String> adapterTipoPersona;
    private List<String> listTipoPersona = new ArrayList<>();
    /**
     * Stays "0" until a spinner item is picked; it is posted as is when the spinner is hidden for
     * a known person.
     */
    String idTipoPersona = "0";
    boolean isTipoPersona = false;
    private LinearLayout tvTipoPersona;
    private ImageView ivFotoPersona;
    /**
     * Empty until a validation reply arrives, and while empty the add-element button only shows an
     * alert; an unknown person sets it to "1".
     */
    private String tipoPersonaBtnCorporativo = "";
    private List<Model> listModel = new ArrayList<>();
    /**
     * Created up front so onResultFotoElemento has a target before any dialog is opened; the add
     * button replaces it with each new dialog.
     */
    private FragmentRegistroElemento fragmentRegistroElemento = new FragmentRegistroElemento();

    /**
     * Forwards a photo result to whichever element dialog instance was created last.
     */
    public void onResultFotoElemento(String imagenEnBase64, File file, Uri uri, int imagen, String nombreFoto, boolean isTomaFotografia) {
        fragmentRegistroElemento.onResultFotoElemento(imagenEnBase64, file, uri, imagen, nombreFoto, isTomaFotografia);
    }

    public FragmentRegistroEntrada() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getContext();
        getFecha = new GetFecha();
        interfacesRegistroElementosPresenter = new PresenterRegistroElemento(this, context);
        // Anchors the snackbar on the host window's android.R.id.content view rather than on the
        // fragment's own layout.
        snackBarCustomize = new SnackBarCustomize(context, (Activity) context, ((Activity) context).getWindow().getDecorView().findViewById(android.R.id.content));
        imei = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        viewFragmentRegistroEntrada = inflater.inflate(R.layout.fragment_fragmentregistro_entrada, container, false);
        btnCedulaManual = viewFragmentRegistroEntrada.findViewById(R.id.idBtnCedulaManual);
        btnRegistrarEntrada = viewFragmentRegistroEntrada.findViewById(R.id.idBtnRegistrarEntrada);
        btnCedulaDigital = viewFragmentRegistroEntrada.findViewById(R.id.idBtnLecturaCedula);
        btnAddElementos = viewFragmentRegistroEntrada.findViewById(R.id.idBtnAddElemento);
        editextNumCedula = viewFragmentRegistroEntrada.findViewById(R.id.idEditTextNumCedula);
        editextNombre = viewFragmentRegistroEntrada.findViewById(R.id.idEditTextNombre);
        recyclerViewElementos = viewFragmentRegistroEntrada.findViewById(R.id.idRecyclerElementos);
        linearLayoutNoData = viewFragmentRegistroEntrada.findViewById(R.id.linearNoData);
        spTipoPersona = viewFragmentRegistroEntrada.findViewById(R.id.spTipoPersona);
        ivFotoPersona = viewFragmentRegistroEntrada.findViewById(R.id.ivFotoPersona);
        tvTipoPersona =  viewFragmentRegistroEntrada.findViewById(R.id.idTextViewTipoPersona);
        // The type label starts hidden and is shown by the validation reply together with the
        // spinner when the person is not known.
        tvTipoPersona.setVisibility(View.GONE);
        recyclerViewElementos.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerViewElementos.setLayoutManager(layoutManager);
        // Passes this fragment as both the remove-item and the update-photo listener, along with
        // the entry tag.
        adapterElementos = new AdapterElementos(pojoElementoList, this, this, StringConfig.tagTipoIngresoEntrada);
        recyclerViewElementos.setAdapter(adapterElementos);

        // listModel may already hold types if cargarTipoPersonas ran before the view existed; this
        // line applies them.
        spTipoPersona.setItems(listModel);
        spTipoPersona.setExpandTint(R.color.jrspinner_color_default);
        spTipoPersona.setOnItemClickListener(new Spinner.OnItemClickListener() {
            @Override
            public void onItemClick(int position, Model item) {
                // A picked item satisfies the "Tipo Persona" check in validateRequiredField and
                // supplies the id sent with the entry.
                isTipoPersona = true;
                idTipoPersona = item.getId().toString();
            }
        });

        ivFotoPersona.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is set before launching the camera because onResultFotoPersona does
                // nothing while it is false.
                TomaFotografia = true;
                tomaFoto = new TomarFoto(requireActivity());
                tomaFoto.lanzarIntentX(new TomarFoto.TomarFotoCallBack<Foto>() {
                    @Override
                    public void onResponse(Foto foto) {
                        NombreFoto = foto.getNombreFoto();
                        fotoFile = foto.getFArchivo();
                        // The file URI is kept both for showing the image and for the upload list
                        // built in registrarEntradaPersona.
                        contentUri = Uri.fromFile(foto.getFArchivo());
                        onResultFotoPersona();
                    }

                    @Override
                    public void onCancelar() {
                    }
                });
            }
        });

        btnCedulaManual.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Disabling the button does double duty: it blocks repeat taps, and
                // validateRequiredField treats a still-enabled button as a person not yet
                // validated.
                view.setEnabled(false);
                cedula = editextNumCedula.getEditText().getText().toString().trim();
                view.clearFocus();
                if (view != null) {
                    InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                }
                // Makes the number field unfocusable while the request is pending; the reply makes
                // it focusable again, and the field's click handler restores touch focus.
                editextNumCedula.getEditText().setFocusable(false);
                // The button's id is not btnRegistrarEntrada, so only the number checks run in
                // validateRequiredField.
                validarPersona(cedula, view);
            }
        });

        //Permite Borrar los datos del edittext cuando se active
        editextNumCedula.getEditText().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing the number, the name and the element list and re-enabling the manual
                // button returns the screen to the unvalidated state, so the person must be
                // validated again before registering.
                if (view.getId() == editextNumCedula.getEditText().getId()) {
                    editextNumCedula.getEditText().getText().clear();

                    // Restores touch focus that the validation handlers took away with
                    // setFocusable(false).
                    view.setFocusableInTouchMode(true);
                    if (view.isFocused()) {
                        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
                    }
                    editextNombre.getEditText().getText().clear();
                    editextNombre.getEditText().setEnabled(true);
                    pojoElementoList.clear();
                    btnCedulaManual.setEnabled(true);
                }
            }
        });

        editextNumCedula.getEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String text = editextNumCedula.getEditText().getText().toString();
                Log.v("ZEBRA", text);
            }
        });
        editextNumCedula.getEditText().setImeActionLabel("Custom text", KeyEvent.KEYCODE_ENTER);
        // Enter follows the same path as the manual button; returning true consumes it, and other
        // keys return false so typing continues normally.
        editextNumCedula.getEditText().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int keycode, KeyEvent event) {
                Log.v("KEY PRESS", "" + keycode);
                if (keycode == KeyEvent.KEYCODE_ENTER) {
                    btnCedulaManual.setEnabled(false);
                    cedula = editextNumCedula.getEditText().getText().toString().trim();
                    view.clearFocus();
                    if (view != null) {
                        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                    }
                    editextNumCedula.getEditText().setFocusable(false);
                    // The root view is passed instead of the button; its id also differs from
                    // btnRegistrarEntrada, so only the number checks apply.
                    validarPersona(cedula, btnCedulaManual.getRootView());
                    return true;
                }
                return false;
            }
        });

        btnAddElementos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                // The button stays disabled until the dialog reports cancel or data, so only one
                // element dialog can be open at a time.
                view.setEnabled(false);
                // Both branches open the same dialog; either way a validation reply must already
                // have set tipoPersonaBtnCorporativo, otherwise the alert branch runs.
                if (!isPersona && !tipoPersonaBtnCorporativo.equals("")) {
                    // Uses activity from setActivity, so that call must come first.
                    fragmentRegistroElemento = FragmentRegistroElemento.newInstance(activity, tipoPersonaBtnCorporativo, dataElementos, dataPropietarios);
                    fragmentRegistroElemento.setCancelable(false);
                    fragmentRegistroElemento.show(getFragmentManager(), "tag");
                    fragmentRegistroElemento.setOnDialogClickedListener(new FragmentRegistroElemento.OnDialogClickedListener() {
                        @Override
                        public void onDialogClicked() {
                            view.setEnabled(true);
                            fragmentRegistroElemento.dismiss();
                        }

                        @Override
                        public void senData(PojoElemento pojoElemento) {
                            view.setEnabled(true);
                            // A null result re-enables the button but adds nothing to the list.
                            Log.v("pojo", String.valueOf(pojoElemento));
                            if (pojoElemento != null) {

                                loadDataPojoElemento(pojoElemento);
                            }
                        }
                    });
                } else if (isPersona && !tipoPersonaBtnCorporativo.equals("")) {
                    fragmentRegistroElemento = FragmentRegistroElemento.newInstance(activity, tipoPersonaBtnCorporativo, dataElementos, dataPropietarios);
                    fragmentRegistroElemento.setCancelable(false);
                    fragmentRegistroElemento.show(getFragmentManager(), "tag");
                    fragmentRegistroElemento.setOnDialogClickedListener(new FragmentRegistroElemento.OnDialogClickedListener() {
                        @Override
                        public void onDialogClicked() {
                            view.setEnabled(true);
                            fragmentRegistroElemento.dismiss();
                        }

                        @Override
                        public void senData(PojoElemento pojoElemento) {
                            view.setEnabled(true);
                            Log.v("pojo", String.valueOf(pojoElemento));
                            if (pojoElemento != null) {
                                loadDataPojoElemento(pojoElemento);
                            }
                        }
                    });
                } else {
                    AlertDialogHelper.alertaSimple(requireActivity(), getString(R.string.validar_persona), getString(R.string.para_registrar_elementos_primero_validar_persona), AlertDialogHelper.Companion.getGRAVITY_LEFT());
                    view.setEnabled(true);
                }
            }

        });

        viewcreated = true;
        return viewFragmentRegistroEntrada;
    }

    /**
     * Clears the name and element list and reloads the image from contentUri; the number field
     * itself is left untouched.
     */
    public void onResetCampos() {
        editextNombre.getEditText().setText("");
        editextNombre.getEditText().setEnabled(true);
        pojoElementoList.clear();
        adapterElementos.notifyDataSetChanged();
        Glide.with(context)
                .load(contentUri)
                .placeholder(Utilidad.Strings.INSTANCE.onCargarCirularProgress(context))
                .error(R.drawable.logo)
                .override(50, 50)
                .centerCrop()
                .dontAnimate()
                .circleCrop()
                .into(ivFotoPersona);
    }


    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    /**
     * Entry point for a number supplied from outside. It fills both fields, locks the name and
     * calls the presenter directly, skipping validateRequiredField; it needs the views from
     * onCreateView.
     */
    public void setCedula(String cedula, String nombre, String tipoRegistro) {
        btnCedulaManual.setEnabled(false);
        this.cedula = cedula;
        this.nombrePersonaSet = nombre;
        editextNumCedula.getEditText().setText(cedula);
        editextNombre.getEditText().setText(nombre);
        editextNombre.getEditText().setEnabled(false);
        interfacesRegistroElementosPresenter.getValidarEntradaPersona(cedula, imei, "ValidarEntradaPersona", "ActivityRegistroElementos");
    }

    /**
     * Appends the element and toggles the empty panel; after the first add the count is 1, so the
     * panel is hidden.
     */
    private void loadDataPojoElemento(PojoElemento pojoElemento) {
        pojoElementoList.add(pojoElemento);
        adapterElementos.notifyDataSetChanged();
        if (adapterElementos.getItemCount() > 0) {
            linearLayoutNoData.setVisibility(View.GONE);
        } else {
            linearLayoutNoData.setVisibility(View.VISIBLE);
        }
    }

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

    private void validarPersona(String cedula, View view) {
        // validateRequiredField returns true when there are errors, hence the negation. For
        // example, "1234" has length 4 and fails the five-digit rule, so the view is re-enabled
        // for a retry.
        if (!validateRequiredField(view)) {
            interfacesRegistroElementosPresenter.getValidarEntradaPersona(cedula, imei, "ValidarEntradaPersona", "ActivityRegistroElementos");
        } else {
            view.setEnabled(true);
        }
    }

    @Override
    public void responseGetValidarEntradaPersona(ResponseLocal responseLocal) {
        Log.v("isPersona1", responseLocal.toString());

        if (!responseLocal.isError()) {

            if (responseLocal.isListObject()) {
                PojoDataPersona pojoDataPersona = (PojoDataPersona) responseLocal.getListObject();
                editextNumCedula.getEditText().setFocusable(true);
                editextNombre.getEditText().setText(pojoDataPersona.getNombrePersona());
                editextNombre.getEditText().setEnabled(false);
                Glide.with(context)
                        .load(pojoDataPersona.getFotoPersona())
                        .placeholder(Utilidad.Strings.INSTANCE.onCargarCirularProgress(context))
                        .error(R.drawable.logo)
                        .override(50, 50)
                        .centerCrop()
                        .dontAnimate()
                        .circleCrop()
                        .into(ivFotoPersona);
                // A result that is not a known person makes the type spinner visible, which turns
                // the spinner check in validateRequiredField on.
                isPersona = pojoDataPersona.isPersona();
                Log.v("isPersona1", String.valueOf(isPersona));
                isEntrada = pojoDataPersona.isEntrada();
                tipoPersonaBtnCorporativo = pojoDataPersona.getTipoPersona();
                Log.v("tipoPersonaBtnCorp", tipoPersonaBtnCorporativo);
                if (!isPersona) {
                    spTipoPersona.setVisibility(View.VISIBLE);
                    tvTipoPersona.setVisibility(View.VISIBLE);
                } else {
                    spTipoPersona.setVisibility(View.GONE);
                    tvTipoPersona.setVisibility(View.GONE);
                }

                // The person already has an entry, so registration is blocked; the dialog's accept
                // button resets the fields and re-enables both buttons so another number can be
                // tried.
                if (isEntrada) {
                    btnRegistrarEntrada.setEnabled(false);
                    AlertDialogHelper.alertaErrorSimple(requireActivity(), getString(R.string.operacion_no_permitida), getString(R.string.text_entrada_existente), (dialog, view1) -> {
                        dialog.dismiss();
                        onResetCampos();
                        btnRegistrarEntrada.setEnabled(true);
                        btnCedulaManual.setEnabled(true);
                    }, getString(R.string.aceptar), false);
                } else {
                    btnRegistrarEntrada.setEnabled(true);
                    Log.v("ELEMENTOS", "" + pojoDataPersona.getPojoElementosRecientesList().size());
                    // Recent elements are preloaded as list items; imagen 0 and a null url keep
                    // them out of the photo upload list.
                    if (pojoDataPersona.getPojoElementosRecientesList().size() > 0) {

                        for (int i = 0; i < pojoDataPersona.getPojoElementosRecientesList().size(); i++) {
                            PojoElemento pojoElemento = new PojoElemento();

                            // The owner id is stored in the idTipoEquipo slot, which
                            // registrarEntradaPersona sends back under "idPropietario".
                            pojoElemento.setIdTipoEquipo(String.valueOf(pojoDataPersona.getPojoElementosRecientesList().get(i).getIdPropietario()));
                            pojoElemento.setIdTipoElemento(String.valueOf(pojoDataPersona.getPojoElementosRecientesList().get(i).getTipoelemento()));
                            pojoElemento.setSerial(String.valueOf(pojoDataPersona.getPojoElementosRecientesList().get(i).getSerial()));
                            pojoElemento.setMarca(String.valueOf(pojoDataPersona.getPojoElementosRecientesList().get(i).getMarcaElemento()));
                            pojoElemento.setNombreFoto(String.valueOf(pojoDataPersona.getPojoElementosRecientesList().get(i).getFotoElemento()));
                            pojoElemento.setIdTipoElemento(String.valueOf(pojoDataPersona.getPojoElementosRecientesList().get(i).getTipoelemento()));
                            pojoElemento.setImagen(0);
                            pojoElemento.setUrl(null);

                            // idActivo is copied only when non-zero; otherwise the element keeps
                            // the default value of PojoElemento.
                            if (pojoDataPersona.getPojoElementosRecientesList().get(i).getIdActivo() != 0) {
                                pojoElemento.setIdActivo(pojoDataPersona.getPojoElementosRecientesList().get(i).getIdActivo());
                            }
                            // The image URL is built from the SERVER and PROJECT preferences; if
                            // both are missing, obtenerValor returns "" for each and the path
                            // starts at "/_lib/file/img/".
                            String path = obtenerValor(context, "SERVER")
                                    + obtenerValor(context, "PROJECT") + "/_lib/file/img/" + pojoDataPersona.getPojoElementosRecientesList().get(i).getFotoElemento();
                            pojoElemento.setPath(path);

                            pojoElementoList.add(pojoElemento);
                            adapterElementos.notifyDataSetChanged();

                            if (adapterElementos.getItemCount() > 0) {
                                linearLayoutNoData.setVisibility(View.GONE);
                            } else {
                                linearLayoutNoData.setVisibility(View.VISIBLE);
                            }

                        }

                    }
                }

            } else {
                // No person data: the spinner is shown, isPersona is cleared and the placeholder
                // photo is loaded.
                spTipoPersona.setVisibility(View.VISIBLE);
                tvTipoPersona.setVisibility(View.VISIBLE);
                isPersona = false;
                Glide.with(context)
                        .load("sinfoto.jpg")
                        .placeholder(Utilidad.Strings.INSTANCE.onCargarCirularProgress(context))
                        .error(R.drawable.logo)
                        .override(50, 50)
                        .centerCrop()
                        .dontAnimate()
                        .circleCrop()
                        .into(ivFotoPersona);
                // Setting "1" lets the add-element button open the dialog for an unknown person.
                tipoPersonaBtnCorporativo = "1";
            }

            // Both success branches end by showing the server message.
            snackBarCustomize.showInfoMessage("", responseLocal.getMensaje());

        } else {
            snackBarCustomize.showInfoMessage("", responseLocal.getMensaje());
        }

    }

    public void registrarEntradaPersona(View view, String opcion) {
        // Disabled at once to block double submits; it is re-enabled on validation failure or by
        // the post reply.
        view.setEnabled(false);

        // Stored before validation so the "0" access check sees this call's choice.
        idAcceso = opcion;
        if (!validateRequiredField(view)) {
            String nombre = editextNombre.getEditText().getText().toString();
            String fechaEntrada = String.valueOf(getFecha.getFechaActual());

            //REGISTROS ELEMENTOS
            JSONArray jsonArray = new JSONArray();
            // Each element becomes one JSON object; a JSONException is only printed, and the
            // partly filled object is still appended.
            if (pojoElementoList.size() > 0) {
                for (int i = 0; i < pojoElementoList.size(); i++) {
                    JSONObject jsonObject = new JSONObject();
                    try {
                        jsonObject.put("marca", pojoElementoList.get(i).getMarca());
                        jsonObject.put("serial", pojoElementoList.get(i).getSerial());
                        jsonObject.put("observacion", pojoElementoList.get(i).getObservaciones());
                        jsonObject.put("nombreFoto", pojoElementoList.get(i).getNombreFoto());
                        jsonObject.put("idPropietario", pojoElementoList.get(i).getIdTipoEquipo());
                        jsonObject.put("tipoElemento", pojoElementoList.get(i).getIdTipoElemento());
                        jsonObject.put("idActivo", pojoElementoList.get(i).getIdActivo());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    jsonArray.put(jsonObject);

                    // Only elements with a url, meaning newly photographed ones, add an upload
                    // URI; preloaded recent elements have none.
                    if (pojoElementoList.get(i).getUrl() != null) {
                        uriListFoto.add(pojoElementoList.get(i).getUrl());
                    }
                }
            }

            // Compared against the sentinel name: only a photo kept by onResultFotoPersona is
            // uploaded.
            if (!NombreFoto.equals("sinfoto.jpg")) {

                uriListFoto.add(contentUri);
            }

            Log.v("isPersona2", String.valueOf(isPersona));
            // idTipoPersona is still "0" when the spinner was never used, which validation allows
            // only while the spinner is hidden.
            interfacesRegistroElementosPresenter.postDataRegistroEntrada(idAcceso, cedula, nombre, isPersona, jsonArray, imei, "RegistrarEntradaElementos", "ActivityRegistroElementos", fechaEntrada, NombreFoto, idTipoPersona);
        } else {
            view.setEnabled(true);
        }
    }

    /**
     * Returns true when any check fails and shows every message at once. Access, name, spinner and
     * validated-person checks apply only when the caller is btnRegistrarEntrada; the number checks
     * always apply.
     */
    private boolean validateRequiredField(View view) {
        boolean error = false;
        List<String> mensaje = new ArrayList<>();
        if (view.getId() == btnRegistrarEntrada.getId()) {
            if (idAcceso.equals("0")) {
                error = true;
                mensaje.add("Seleccione un Acceso.");
            }
            if (editextNombre.getEditText().getText().toString().trim().equals("")) {
                error = true;
                mensaje.add("Campo Nombre vacio.");
            }

            // isShown reflects visibility, so a hidden spinner for a known person skips this
            // check.
            if (spTipoPersona.isShown() && !isTipoPersona) {
                error = true;
                mensaje.add("Campo Tipo Persona vacio.");
            }

            // An enabled manual button means no validation request has been made since the screen
            // was last reset.
            if (btnCedulaManual.isEnabled()) {
                error = true;
                mensaje.add("Debe Validar Persona Antes de enviar registro.");
            }
        }

        // An empty number gives only the empty message; the length rule below needs length 1 to 4,
        // so "" does not trigger it as well.
        if (editextNumCedula.getEditText().getText().toString().trim().equals("")) {
            error = true;
            mensaje.add("Campo Cédula vacio.");
        }

        if (editextNumCedula.getEditText().getText().toString().trim().length() > 0 && editextNumCedula.getEditText().getText().toString().trim().length() < 5) {
            error = true;
            mensaje.add("La Cédula debe tener 5 o más números.");
        }

        if (error) {
            // Re-enables whichever view was passed, so the caller can try again after fixing the
            // fields.
            AlertDialogHelper.alertaCamposObligatorios(requireActivity(), mensaje);
            view.setEnabled(true);
        }

        return error;
    }

    @Override
    public void responsepostDataRegistroEntrada(boolean success, final String response) {
        if (!success) {
            activity.runOnUiThread(new Runnable() {
                public void run() {
                    new AlertDialog.Builder(context)
                            .setTitle(getString(R.string.respuesta_peticion))
                            .setMessage(response)
                            .setPositiveButton(getString(R.string.aceptar),
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            // Pending photos are uploaded first, and the restart
                                            // then happens in responseFotoRegistroEntrada; with no
                                            // photos the screen restarts here.
                                            if (uriListFoto.size() > 0) {
                                                interfacesRegistroElementosPresenter.postFotoRegistroEntrada(uriListFoto);
                                            } else {
                                                startActivity(new Intent(context, ActivityRegistroElementos.class));
                                                activity.finish();
                                            }

                                        }
                                    }).setCancelable(false).show();
                }
            });
        } else {
            btnRegistrarEntrada.setEnabled(true);
        }

    }

    @Override
    public void responseFotoRegistroEntrada(final String response) {
        Intent intent = new Intent(context, ActivityRegistroElementos.class);
        System.out.println("intent" + intent.getAction());
        System.out.println("intent" + intent.getClass().getName());
        startActivity(intent);
        activity.finish();
    }

    /**
     * Reads from the private "ConfigServer" preferences; a missing key yields "".
     */
    public static String obtenerValor(Context context, String key) {
        SharedPreferences settings = context.getSharedPreferences("ConfigServer", Context.MODE_PRIVATE);
        return settings.getString(key, "");
    }

    /**
     * Acts only after a camera launch. An existing file is shown as a 50x50 circle; a missing file
     * resets the flag and the sentinel name, so nothing is uploaded for the person.
     */
    public void onResultFotoPersona() {
        Log.v("FOTOGRAFIA", "" + TomaFotografia);
        if (TomaFotografia) {
            if (fotoFile != null && fotoFile.exists()) {
                Glide.with(context)
                        .load(contentUri)
                        .placeholder(Utilidad.Strings.INSTANCE.onCargarCirularProgress(context))
                        .error(R.drawable.logo)
                        .override(50, 50)
                        .centerCrop()
                        .dontAnimate()
                        .circleCrop()
                        .into(ivFotoPersona);
            } else {
                TomaFotografia = false;
                NombreFoto = "sinfoto.jpg";
            }
        }
    }

    /**
     * Index into pojoElementoList used by onUpdateFotoElemento; it is static, so it is shared by
     * all instances.
     */
    public static int PocisionElemento;

    @Override
    public void onActualizarFotoElemento() {
        onUpdateFotoElemento();
    }

    /**
     * Needs PocisionElemento to be a valid index and that element to carry a File. When the file
     * exists, the path and name are pointed at the local file so the adapter shows the new photo.
     */
    public void onUpdateFotoElemento() {
        Log.v("pos update foto", "" + PocisionElemento);
        if (pojoElementoList.get(PocisionElemento).getFile().exists()) {
            pojoElementoList.get(PocisionElemento).setPath(pojoElementoList.get(PocisionElemento).getFile().getAbsolutePath());
            pojoElementoList.get(PocisionElemento).setNombreFoto(pojoElementoList.get(PocisionElemento).getFile().getName());
            adapterElementos.notifyDataSetChanged();
        }
    }

    /**
     * Stores the types and applies them right away only if the view exists; otherwise onCreateView
     * applies them when the spinner is created.
     */
    public void cargarTipoPersonas(List<Model> listTipoPersonas) {
        this.listModel = listTipoPersonas;
        if (viewcreated) {
            spTipoPersona.setItems(this.listModel);
            spTipoPersona.setExpandTint(R.color.jrspinner_color_default);
        }


    }

    public void cargarTipoElementos(List<Model> listTipoElementos) {
        // clear empties the previous list object in place, so any holder of that reference sees it
        // empty, then the static field points at the given list for later dialogs.
        dataElementos.clear();
        dataElementos = listTipoElementos;
        Log.v("ELER", "ELEMENTO" + dataElementos.toString());
    }

    public void cargarPropietarios(List<Model> listPropietarios) {
        // Same pattern as cargarTipoElementos: the old owner list is emptied in place before the
        // field is replaced.
        dataPropietarios.clear();
        dataPropietarios = listPropietarios;

        Log.v("ELER", "PROPIETARIO" + dataPropietarios.toString());
    }

}

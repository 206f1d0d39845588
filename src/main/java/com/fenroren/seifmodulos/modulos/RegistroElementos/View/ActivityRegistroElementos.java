package com.fenroren.seifmodulos.modulos.RegistroElementos.View;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.vision.barcode.Barcode;
import com.google.android.material.tabs.TabLayout;
import com.symbol.emdk.EMDKManager;
import com.symbol.emdk.EMDKResults;
import com.symbol.emdk.ProfileManager;
import com.symbol.emdk.barcode.BarcodeManager;
import com.symbol.emdk.barcode.ScanDataCollection;
import com.symbol.emdk.barcode.Scanner;
import com.symbol.emdk.barcode.ScannerException;
import com.symbol.emdk.barcode.ScannerResults;
import com.symbol.emdk.barcode.StatusData;
import com.fenroren.seifmodulos.App.UI.SnackBarCustomize;
import com.fenroren.seifmodulos.App.Util.NetworkUtil;
import com.fenroren.seifmodulos.App.Util.Utilidades;
import com.fenroren.seifmodulos.Menu.View.ActivityMainMenu;
import com.fenroren.seifmodulos.R;
import com.fenroren.seifmodulos.components.AlertDialogHelper;
import com.fenroren.seifmodulos.database.entidades.EntidadAccesos;
import com.fenroren.seifmodulos.database.entidades.EntidadPropietarios;
import com.fenroren.seifmodulos.database.entidades.EntidadTipoPersonas;
import com.fenroren.seifmodulos.database.entidades.EntidadTiposElemento;
import com.fenroren.seifmodulos.modulos.RegistroElementos.Adapter.AdapterTabRegistroElementos;
import com.fenroren.seifmodulos.modulos.RegistroElementos.ElementosViewModel;
import com.fenroren.seifmodulos.modulos.RegistroElementos.Fragment.FragmentRegistroEntrada;
import com.fenroren.seifmodulos.modulos.RegistroElementos.Fragment.FragmentRegistroSalida;
import com.fenroren.seifmodulos.utilidades.GetFecha;
import com.fenroren.seifmodulos.utilidades.PermisosCheck;
import com.fenroren.seifmodulos.utilidades.Preferences;
import com.fenroren.seifmodulos.utilidades.fotografia.Foto;
import com.fenroren.seifmodulos.utilidades.fotografia.TomarFoto;
import com.fenroren.spinner.Model;
import com.fenroren.spinner.Spinner;

import devliving.online.mvbarcodereader.MVBarcodeScanner;

import java.io.File;
import java.text.Normalizer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.StringTokenizer;
import java.util.regex.Pattern;

import kotlin.Lazy;

import org.koin.java.KoinJavaComponent;

public class ActivityRegistroElementos extends AppCompatActivity implements EMDKManager.EMDKListener, Scanner.DataListener, Scanner.StatusListener {


    public static String idAcceso = "0";
    public static boolean isAcceso = false;
    private final int REQ_CODE = 12;
    private final int REQ_CODEELEMENTO = 3;
    private Context context = this;
    private Toolbar toolbar;
    private ViewPager viewPager;
    private TabLayout tabLayout;
    private File fotoFile;
    private Uri contentUri;
    private List<String> listAccesos = new ArrayList<>();
    private ArrayAdapter<String> adapterSpinnerAccesos;
    private Spinner spinnerAccesos;
    private GetFecha fecha;


    AdapterTabRegistroElementos adapterTabRegistroElementos;
    FragmentRegistroEntrada fragmentRegistroEntrada;
    FragmentRegistroSalida fragmentRegistroSalida;
    Preferences preferences;
    TomarFoto tomaFoto;
    SnackBarCustomize snackBarCustomize;
    LifecycleOwner owner;

    private Utilidades util;

    private String profileName = "Zebra";
    private ProfileManager mProfileManager = null;
    private EMDKManager emdkManager = null;
    private BarcodeManager barcodeManager = null;
    private Scanner scanner = null;
    Lazy<ElementosViewModel> elementosViewModel = KoinJavaComponent.inject(ElementosViewModel.class);
    PermisosCheck permisosCheck = PermisosCheck.Companion.getInstance(this);
    Integer parametro = 0;

    @Override
    public void onOpened(EMDKManager emdkManager) {
        Log.v("ZEBRA", "onOpened");
        this.emdkManager = emdkManager;

        //Obtaining the Barcode manager object.
        try {
            initializeScanner();
        } catch (ScannerException e) {
            e.printStackTrace();
        }

        Toast.makeText(this, "Presiona el Button Lateral para Escanear...", Toast.LENGTH_SHORT).show();
    }

    private void initializeScanner() throws ScannerException {
        if (scanner == null) {
            //Getting the Barcode Manager object from EMDKManager object.
            barcodeManager = (BarcodeManager)emdkManager.getInstance(EMDKManager.FEATURE_TYPE.BARCODE);
            // Getting the default Barcode scanner device object.
            scanner = barcodeManager.getDevice(BarcodeManager.DeviceIdentifier.DEFAULT);

            // Adding barcode data listener object.
            scanner.addDataListener(this);
            // Add our status listener object.
            scanner.addStatusListener(this);
            // Set the trigger type as hard.
            scanner.triggerType = Scanner.TriggerType.HARD;
            // Enables the scanner and starts reading.
            scanner.enable();
            scanner.read();
        }
    }

    @Override
    public void onClosed() {
        //This callback will be issued when the EMDK closes unexpectedly.
        if (emdkManager != null) {
            emdkManager.release();
            emdkManager = null;
        }
    }
    @Override
    public void onData(ScanDataCollection scanDataCollection) {
        //This function will be called every time the scanner reads a barcode
        new AsyncDataUpdate().execute(scanDataCollection);
    }

    @Override
    public void onStatus(StatusData statusData) {
        new AsyncStatusUpdate().execute(statusData);
    }


    protected void onDestroy() {
        super.onDestroy();

        if (emdkManager != null) {
            emdkManager.release();
            emdkManager = null;
        }
    }
    @Override
    protected void onStart() {
        super.onStart();

        if (emdkManager != null) {
            try {
                initializeScanner();
            } catch (ScannerException e) {
                e.printStackTrace();
            }
        }
    }
    protected void onStop() {
        super.onStop();

        try {
            if (scanner != null) {
                scanner.removeDataListener(this);
                scanner.removeStatusListener(this);
                scanner.disable();
                scanner = null;
            }
        } catch (ScannerException e) {
            e.printStackTrace();
        }
    }

    private class AsyncStatusUpdate extends AsyncTask<StatusData, Void, String> {
        @Override
        protected String doInBackground(StatusData... params) {
            StatusData.ScannerStates state = params[0].getState();
            String error = "";
            switch (state){
                case IDLE:
                    error = "The scanner enabled and its idle";
                    break;
                case WAITING:
                    error = "Waiting for trigger press..";
                    break;
                case SCANNING:
                    error = "Scanning..";
                    break;
                case DISABLED:
                    error = "Scanner is not enabled";
                    break;
            }

            return error;
        }

        @Override
        protected void onPostExecute(String result) {
            Log.v("ZEBRA STATUS", result);
        }

        @Override
        protected void onPreExecute() {
        }

        @Override
        protected void onProgressUpdate(Void... values) {}
    }

    int dataLength = 0;
    private class AsyncDataUpdate extends AsyncTask<ScanDataCollection, Void, String> {

        @Override
        protected String doInBackground(ScanDataCollection... params) {

            try {
                scanner.read();

                ScanDataCollection scanDataCollection = params[0];

                if ((scanDataCollection != null) && (scanDataCollection.getResult() == ScannerResults.SUCCESS)) {
                    Iterator<ScanDataCollection.ScanData> it = scanDataCollection.getScanData().iterator();
                    String data = "";
                    while (it.hasNext()) {
                        ScanDataCollection.ScanData sd = it.next();
                         data  = sd.getData();
                        Log.v("ZEBRA SCAN", data);
                        Intent intent = new Intent("ObtenerData");
                        intent.setPackage(getPackageName());
                        intent.putExtra("Stringcedula", data);
                        sendBroadcast(intent);
                    }
                }
                scanner.cancelRead();
                scanner = null;
                initializeScanner();
            } catch (ScannerException e) {
                e.printStackTrace();

                ScanDataCollection scanDataCollection = params[0];

                if ((scanDataCollection != null) && (scanDataCollection.getResult() == ScannerResults.SUCCESS)) {
                    // Only the last read value is sent
                    Iterator<ScanDataCollection.ScanData> it = scanDataCollection.getScanData().iterator();
                    String data = "";
                    while (it.hasNext()) {
                        ScanDataCollection.ScanData sd = it.next();
                        data  = sd.getData();
                    }
                    Log.v("ZEBRA SCAN", data);
                    Intent intent = new Intent("ObtenerData");
                    intent.setPackage(getPackageName());
                    intent.putExtra("Stringcedula", data);
                    sendBroadcast(intent);
                }
                try {
                    scanner.cancelRead();
                    scanner = null;
                    initializeScanner();
                } catch (ScannerException e1) {
                    e1.printStackTrace();
                }



            }


            return "";
        }

        @Override
        protected void onPostExecute(String result) {
            if(dataLength++ > 50) {
                dataLength = 0;
            }
        }

        @Override
        protected void onPreExecute() {}

        @Override
        protected void onProgressUpdate(Void... values) {}
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_registro_elementos);
        // INICIALIZAR VARIABLES
        toolbar = (Toolbar) findViewById(R.id.IdToolbar);
        permisosCheck.validarPermisos();
        configToolbar();
        fecha = new GetFecha();
        util = new Utilidades(context, this);
        snackBarCustomize = new SnackBarCustomize(context, this, getWindow().getDecorView().findViewById(android.R.id.content));
        preferences = new Preferences(this);
        viewPager = (ViewPager) findViewById(R.id.IdViewPager);
        tabLayout = (TabLayout) findViewById(R.id.IdTabElementos);
        spinnerAccesos = (Spinner) findViewById(R.id.idSpinnerAcceso);
        viewPager.setOffscreenPageLimit(3);
       // AGREGA EL LISTENER DEL CAMBIO DE PAGINA DEL TAB Y EL VIEWPAGER
        setupViewPager(viewPager);
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {viewPager.setCurrentItem(tab.getPosition(), false); }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {}

            @Override
            public void onTabReselected(TabLayout.Tab tab) {}
        });
        // AGREGA EL LISTENER PARA EL PAGER DE LA PARTE DEL TAB
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) { }
            @Override
            public void onPageScrollStateChanged(int state) { }
            @Override
            public void onPageSelected(int position) { tabLayout.getTabAt(position).select(); }
        });

        spinnerAccesos.setOnItemClickListener(new Spinner.OnItemClickListener() {
            @Override
            public void onItemClick(int position, Model item) {
                isAcceso = true;
                preferences.guardarValor("idAcceso", item.getId().toString(), "Parqueadero", "Int");
                idAcceso = item.getId().toString();
            }
        });
        // CARGAR EL RESTO DE PANTALLA
        try {
            EMDKResults results = EMDKManager.getEMDKManager(getApplicationContext(), this);
            if(results.statusCode != EMDKResults.STATUS_CODE.SUCCESS) {
                Log.v("ZEBRA", "ERRO:" + results.statusCode);
            }
        } catch(Exception e) {}


        registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String msg = intent.getExtras().getString("Stringcedula");
                decodeCedula(msg);
            }
        }, new IntentFilter("ObtenerData"), Context.RECEIVER_NOT_EXPORTED);

        owner = this;
        elementosViewModel.getValue().getDataParametroCambioAccesos().observe(this, observerParametroCambioAcceso);
        elementosViewModel.getValue().getDataTipoPersona().observe(this, observerListTipoPersona);
        elementosViewModel.getValue().getDataTipoPersona().observe(this, observerListTipoPersona);
        elementosViewModel.getValue().getDataTipoElemento().observe(this, observerListTipoElemento);
        elementosViewModel.getValue().getDataPropietarios().observe(this, observerListPropietarios);

    }
    // CONFIGURACIÓN DEL TOOLBAR
    private void configToolbar() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
    }
    // ONCLICK DEL BACK BUTTON
    public boolean onOptionsItemSelected(MenuItem item) {
        if (util.ItemOnbackPressed(item)) return true;
        return super.onOptionsItemSelected(item);
    }
    // CARGAR EL ON BACK PRESSED DE LA ACTIVITY
    public void onBackPressed() { AlertDialogHelper.alertaIrAtras(this, ActivityMainMenu.class.getCanonicalName()); }
    // CARGAR EL VIEW PAGER CON LOS FRAGMENTS
    private void setupViewPager(ViewPager viewPager) {
        adapterTabRegistroElementos = new AdapterTabRegistroElementos(getSupportFragmentManager());
        fragmentRegistroEntrada = new FragmentRegistroEntrada();
        fragmentRegistroSalida = new FragmentRegistroSalida();
        adapterTabRegistroElementos.addFragment(fragmentRegistroEntrada, "");
        fragmentRegistroEntrada.setActivity(this);
        adapterTabRegistroElementos.addFragment(fragmentRegistroSalida, "");
        fragmentRegistroSalida.setActivity(this);
        viewPager.setAdapter(adapterTabRegistroElementos);
    }
    public interface InterfacesActivityRegistroElemento {
        void dataElemento(String path, File fotoFile, Uri contentUri, int btnHqTakePhoto, String NombreFoto, boolean TomaFotografia);
    }

    /// FOTO DE ELEMENTO

    String NombreFoto = "sinfoto.jpg";
    boolean TomaFotografia = false;

    public void addPhotoElemento(View view) {
        TomaFotografia = true;
        tomaFoto = new TomarFoto(ActivityRegistroElementos.this);
        tomaFoto.lanzarIntentX(new TomarFoto.TomarFotoCallBack<Foto>() {
            @Override
            public void onResponse(Foto foto) {
                NombreFoto = foto.getNombreFoto();
                fotoFile = foto.getFArchivo();
                contentUri = Uri.fromFile(foto.getFArchivo());
                fragmentRegistroEntrada.onResultFotoElemento(fotoFile.getPath(), fotoFile, contentUri, 0, NombreFoto, TomaFotografia);
            }

            @Override
            public void onCancelar() {

            }
        });
    }

    // FUNCION EXTERNA LECTURA DE CODIGO DE BARRAS

    public void lecturaCedula(View view) {
        final MVBarcodeScanner mvBarcodeScanner = new MVBarcodeScanner.Builder().setScanningMode(MVBarcodeScanner.ScanningMode.SINGLE_AUTO).setFormats(Barcode.PDF417).build();
        mvBarcodeScanner.launchScanner(ActivityRegistroElementos.this, REQ_CODE);
    }

    String Cedula = "";
    String NombrePersona = "";



    @Override
    protected void onActivityResult(final int requestCode, int resultCode, Intent data) {

        Log.v("RESULT requestCode", "" + requestCode);
        Log.v("RESULT resultCode", "" + resultCode);
        super.onActivityResult(requestCode, resultCode, data);

        for (Fragment fragment : getSupportFragmentManager().getFragments())
            if (fragment != null) {
                fragment.onActivityResult(requestCode, resultCode, data);
            }

        // RESULT FOTO CUANDO SE TOMA
        if (requestCode == 65546) {
            fragmentRegistroEntrada.onResultFotoPersona();
        }

        if (requestCode == 155) {
            fragmentRegistroEntrada.onUpdateFotoElemento();
        }

        if (requestCode == REQ_CODE) {
            if (resultCode == Activity.RESULT_OK && data != null && data.getExtras() != null) {
                if (data != null) {
                    Barcode barcode = data.getParcelableExtra("Barcode");

                    StringBuilder barcodeStr = new StringBuilder();
                    barcodeStr.append(barcode.displayValue);
                    try {
                        int index = barcodeStr.indexOf("_");
                        barcodeStr.delete(0, index);
                        barcodeStr.delete(0, 18);
                        System.out.println("result lectura:" + barcodeStr.toString());
                        String CodigoPersona = barcodeStr.substring(0, 10).toString();
                        Integer.parseInt(CodigoPersona);
                        Cedula = CodigoPersona.replaceFirst("^0*","");
                        String Apellido1 = java.text.Normalizer.normalize(barcodeStr.substring(10, 33).toString(), Normalizer.Form.NFD);
                        String Apellido2 = java.text.Normalizer.normalize(barcodeStr.substring(33, 56).toString(), Normalizer.Form.NFD);
                        String Nombre1 = java.text.Normalizer.normalize(barcodeStr.substring(56, 79).toString(), Normalizer.Form.NFD);
                        String Nombre2 = java.text.Normalizer.normalize(barcodeStr.substring(79, 102).toString(), Normalizer.Form.NFD);
                        System.out.println("VALIDAR NUEMRO" + String.valueOf(Apellido1.charAt(0)));
                        if (Character.isDigit(Apellido1.charAt(0))) {
                            CodigoPersona = barcodeStr.substring(49, 59).toString();
                            Integer.parseInt(CodigoPersona);
                            Cedula = CodigoPersona;
                            Apellido1 = java.text.Normalizer.normalize(barcodeStr.substring(60, 83).toString(), Normalizer.Form.NFD);
                            Apellido2 = java.text.Normalizer.normalize(barcodeStr.substring(83, 106).toString(), Normalizer.Form.NFD);
                            Nombre1 = java.text.Normalizer.normalize(barcodeStr.substring(106, 129).toString(), Normalizer.Form.NFD);
                            Nombre2 = java.text.Normalizer.normalize(barcodeStr.substring(129, 152).toString(), Normalizer.Form.NFD);
                            Pattern p = Pattern.compile("\\u0000");
                            System.out.println("Apellido 1 " + p.matcher(Apellido1).replaceAll(""));
                            System.out.println("Apellido 2 " + p.matcher(Apellido2).replaceAll(""));
                            System.out.println("Nombre 1 " + p.matcher(Nombre1).replaceAll(""));
                            System.out.println("Nombre 2 " + p.matcher(Nombre2).replaceAll(""));
                            NombrePersona = p.matcher(Apellido1).replaceAll("") + " " + p.matcher(Apellido2).replaceAll("") + " " + p.matcher(Nombre1).replaceAll("") + " " + p.matcher(Nombre2).replaceAll("");
                        } else {
                            Pattern p = Pattern.compile("\\u0000");
                            System.out.println("Apellido 1 " + p.matcher(Apellido1).replaceAll(""));
                            System.out.println("Apellido 2 " + p.matcher(Apellido2).replaceAll(""));
                            System.out.println("Nombre 1 " + p.matcher(Nombre1).replaceAll(""));
                            System.out.println("Nombre 2 " + p.matcher(Nombre2).replaceAll(""));
                            NombrePersona = p.matcher(Apellido1).replaceAll("") + " " + p.matcher(Apellido2).replaceAll("") + " " + p.matcher(Nombre1).replaceAll("") + " " + p.matcher(Nombre2).replaceAll("");
                        }
                    } catch (Exception e) {
                        try {
                            StringBuilder barcodeStrAntigua = new StringBuilder();
                            barcodeStrAntigua.append(barcode.displayValue);
                            barcodeStrAntigua.delete(0, 50);
                            String Codigo = barcodeStrAntigua.substring(0, 8).toString();
                            Integer.parseInt(Codigo);
                            Cedula = Codigo.replaceFirst("^0*","");
                            String Apellido1 = java.text.Normalizer.normalize(barcodeStrAntigua.substring(8, 31).toString(), Normalizer.Form.NFD);
                            String Apellido2 = java.text.Normalizer.normalize(barcodeStrAntigua.substring(31, 54).toString(), Normalizer.Form.NFD);
                            String Nombre1 = java.text.Normalizer.normalize(barcodeStrAntigua.substring(54, 77).toString(), Normalizer.Form.NFD);
                            String Nombre2 = java.text.Normalizer.normalize(barcodeStrAntigua.substring(77, 100).toString(), Normalizer.Form.NFD);
                            Pattern p = Pattern.compile("\\u0000");
                            System.out.println("Apellido 1 " + p.matcher(Apellido1).replaceAll(""));
                            System.out.println("Apellido 2 " + p.matcher(Apellido2).replaceAll(""));
                            System.out.println("Nombre 1 " + p.matcher(Nombre1).replaceAll(""));
                            System.out.println("Nombre 2 " + p.matcher(Nombre2).replaceAll(""));
                            NombrePersona = p.matcher(Apellido1).replaceAll("") + " " + p.matcher(Apellido2).replaceAll("") + " " + p.matcher(Nombre1).replaceAll("") + " " + p.matcher(Nombre2).replaceAll("");
                        } catch (Exception ex) {
                            System.out.println(ex);
                            snackBarCustomize.showErrorMessage("", "No se puede leer la cedula, digite la información manualmente");
                            return;
                        }
                    }
                    fragmentRegistroEntrada.setCedula(Cedula, NombrePersona, "P");
                } else {
                    snackBarCustomize.showErrorMessage("", String.format(getString(R.string.barcode_failure)));
                }
            } else {
                snackBarCustomize.showErrorMessage("", String.format("no se ha leido ninguna cédula"));
                CommonStatusCodes.getStatusCodeString(resultCode);
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);

        }


    }

    /** FUNCIONES QUE LLAMAN DESDE EL FRAGMENTE LA REGISTRAR LAS PERSONAS **/
    public void registrarEntradaPersona(View view) {

        if(NetworkUtil.getConnectionStatus(context) != 0){
            fragmentRegistroEntrada.registrarEntradaPersona(view, idAcceso);
        }else {
            AlertDialogHelper.alertaNoTienesConexion(this, getString(R.string.este_modulo_funciona_con_internet));
        }


    }

    public void registrarSalidaPersona(View view) {

    }

    /**
     * Decodificar cedula desde funcion scan
     * @param StringLectura texto leido por el escaner
     */

    private void decodeCedula(String StringLectura) {
        /**
         * Tras quitar el prefijo hasta "_" y 18 caracteres mas:
         * | 0-10   | 10-33      | 33-56      | 56-79      | 79-102     |
         * | cedula | apellido 1 | apellido 2 | nombre uno | nombre dos |
         * ZONA LECTURA DE BARCODE DE LA CEDULA
         */
        String CodigoPersona = "";
        String Apellido1 = "";
        String Apellido2 = "";
        String Nombre1 = "";
        String Nombre2 = "";

        StringBuilder barcodeStrPerson = new StringBuilder();
        barcodeStrPerson.append(StringLectura);
        try {
            int index = barcodeStrPerson.indexOf("_");

            barcodeStrPerson.delete(0, index);
            barcodeStrPerson.delete(0, 18);

            CodigoPersona = barcodeStrPerson.substring(0, 10).toString();
            Integer.parseInt(CodigoPersona);
            Cedula = CodigoPersona.replaceFirst("^0*","");
            Apellido1 = java.text.Normalizer.normalize(barcodeStrPerson.substring(10, 33).toString(), Normalizer.Form.NFD);
            Apellido2 = java.text.Normalizer.normalize(barcodeStrPerson.substring(33, 56).toString(), Normalizer.Form.NFD);
            Nombre1 = java.text.Normalizer.normalize(barcodeStrPerson.substring(56, 79).toString(), Normalizer.Form.NFD);
            Nombre2 = java.text.Normalizer.normalize(barcodeStrPerson.substring(79, 102).toString(), Normalizer.Form.NFD);

            System.out.println("VALIDAR NUEMRO" + String.valueOf(Apellido1.charAt(0)));

            if (Character.isDigit(Apellido1.charAt(0))) {
                CodigoPersona = barcodeStrPerson.substring(49, 59).toString();
                Integer.parseInt(CodigoPersona);
                Cedula = CodigoPersona;
                Apellido1 = java.text.Normalizer.normalize(barcodeStrPerson.substring(60, 83).toString(), Normalizer.Form.NFD);
                Apellido2 = java.text.Normalizer.normalize(barcodeStrPerson.substring(83, 106).toString(), Normalizer.Form.NFD);
                Nombre1 = java.text.Normalizer.normalize(barcodeStrPerson.substring(106, 129).toString(), Normalizer.Form.NFD);
                Nombre2 = java.text.Normalizer.normalize(barcodeStrPerson.substring(129, 152).toString(), Normalizer.Form.NFD);
                Pattern p = Pattern.compile("\\u0000");
                System.out.println("Apellido 1 " + p.matcher(Apellido1).replaceAll(""));
                System.out.println("Apellido 2 " + p.matcher(Apellido2).replaceAll(""));
                System.out.println("Nombre 1 " + p.matcher(Nombre1).replaceAll(""));
                System.out.println("Nombre 2 " + p.matcher(Nombre2).replaceAll(""));
                NombrePersona = p.matcher(Apellido1).replaceAll("") + " " + p.matcher(Apellido2).replaceAll("") + " " + p.matcher(Nombre1).replaceAll("") + " " + p.matcher(Nombre2).replaceAll("");
            } else {
                Pattern p = Pattern.compile("\\u0000");
                System.out.println("Apellido 1 " + p.matcher(Apellido1).replaceAll(""));
                System.out.println("Apellido 2 " + p.matcher(Apellido2).replaceAll(""));
                System.out.println("Nombre 1 " + p.matcher(Nombre1).replaceAll(""));
                System.out.println("Nombre 2 " + p.matcher(Nombre2).replaceAll(""));
                NombrePersona = p.matcher(Apellido1).replaceAll("") + " " + p.matcher(Apellido2).replaceAll("") + " " + p.matcher(Nombre1).replaceAll("") + " " + p.matcher(Nombre2).replaceAll("");

            }
        } catch (Exception e) {
            try { // PARA LECTURA DE CEDULA ANTIGUA O FORMATO EXTRAÑO
                StringBuilder barcodeStrAntigua = new StringBuilder();
                barcodeStrAntigua.append(StringLectura);
                barcodeStrAntigua.delete(0, 50);
                CodigoPersona = barcodeStrAntigua.substring(0, 8).toString();
                Integer.parseInt(CodigoPersona);
                Cedula = CodigoPersona.replaceFirst("^0*","");
                Apellido1 = java.text.Normalizer.normalize(barcodeStrAntigua.substring(8, 31).toString(), Normalizer.Form.NFD);
                Apellido2 = java.text.Normalizer.normalize(barcodeStrAntigua.substring(31, 54).toString(), Normalizer.Form.NFD);
                Nombre1 = java.text.Normalizer.normalize(barcodeStrAntigua.substring(54, 77).toString(), Normalizer.Form.NFD);
                Nombre2 = java.text.Normalizer.normalize(barcodeStrAntigua.substring(77, 100).toString(), Normalizer.Form.NFD);

                if (!Character.isDigit(Apellido1.charAt(0))) { //IDENTIFICA SI EL PARAMETRO DE APELLIDOS ES VALIDO
                    Pattern p = Pattern.compile("\\u0000");
                    System.out.println("Apellido 1 EX " + p.matcher(Apellido1).replaceAll(""));
                    System.out.println("Apellido2 EX " + p.matcher(Apellido2).replaceAll(""));
                    System.out.println("Nombre 1 ex" + p.matcher(Nombre1).replaceAll(""));
                    System.out.println("Nombre 2 ex" + p.matcher(Nombre2).replaceAll(""));
                    NombrePersona = p.matcher(Apellido1).replaceAll("") + " " + p.matcher(Apellido2).replaceAll("") + " " + p.matcher(Nombre1).replaceAll("") + " " + p.matcher(Nombre2).replaceAll("");
                }else{
                    StringBuilder barcodeStrAntigua2 = new StringBuilder();
                    barcodeStrAntigua2.append(StringLectura);
                    barcodeStrAntigua2.delete(0, 48);
                    Log.v("result cd", "" + barcodeStrAntigua2.substring(0, 11).toString());
                    Apellido1 = java.text.Normalizer.normalize(barcodeStrAntigua2.substring(11, 34).toString(), Normalizer.Form.NFD);
                    Apellido2 = java.text.Normalizer.normalize(barcodeStrAntigua2.substring(34, 57).toString(), Normalizer.Form.NFD);
                    Nombre1 = java.text.Normalizer.normalize(barcodeStrAntigua2.substring(57, 80).toString(), Normalizer.Form.NFD);
                    Nombre2 = java.text.Normalizer.normalize(barcodeStrAntigua2.substring(80, 103).toString(), Normalizer.Form.NFD);
                    Pattern p = Pattern.compile("\\u0000");
                    System.out.println("Apellido 1 EX " + p.matcher(Apellido1).replaceAll(""));
                    System.out.println("Apellido2 EX " + p.matcher(Apellido2).replaceAll(""));
                    System.out.println("Nombre 1 ex" + p.matcher(Nombre1).replaceAll(""));
                    System.out.println("Nombre 2 ex" + p.matcher(Nombre2).replaceAll(""));
                    NombrePersona = p.matcher(Apellido1).replaceAll("") + " " + p.matcher(Apellido2).replaceAll("") + " " + p.matcher(Nombre1).replaceAll("") + " " + p.matcher(Nombre2).replaceAll("");
                }
            } catch (Exception ex) {
                System.out.println(ex);
                snackBarCustomize.showErrorMessage("", "No se puede leer la cedula, digite la información manualmente");
                return;
            }
        }

        fragmentRegistroEntrada.setCedula(Cedula, quitaEspacios(NombrePersona), "P");
    }

    /**
     * Metodo para quitar espacios del String
     */
    public String quitaEspacios( String texto)
    {
        StringTokenizer st = new StringTokenizer(texto);
        StringBuilder res = new StringBuilder();
        while (st.hasMoreTokens()) {
            res.append(" ").append(st.nextToken());
        }
        return res.toString().trim();
    }
    /**
     * Disparado en el tab de tipos de personas
     */
    Observer<List<EntidadTipoPersonas>> observerListTipoPersona = new Observer<List<EntidadTipoPersonas>>() {
        @Override
        public void onChanged(List<EntidadTipoPersonas> dato) {
            List<Model> lista = new ArrayList<>();
            dato.forEach(personas -> { lista.add(new Model(personas.getId(), personas.getSNombre())); });
            fragmentRegistroEntrada.cargarTipoPersonas(lista);
        }
    };

    /**
     * Disparado en el tab de tipos de elemento
     */
    Observer<List<EntidadTiposElemento>> observerListTipoElemento = new Observer<List<EntidadTiposElemento>>() {
        @Override
        public void onChanged(List<EntidadTiposElemento> dato) {
            List<Model> lista = new ArrayList<>();
            dato.forEach(elemento -> { lista.add(new Model(elemento.getId(), elemento.getSNombre())); });
            fragmentRegistroEntrada.cargarTipoElementos(lista);
        }
    };

    /**
     * Disparado en el tab de tipos propietarios
     */
    Observer<List<EntidadPropietarios>> observerListPropietarios= new Observer<List<EntidadPropietarios>>() {
        @Override
        public void onChanged(List<EntidadPropietarios> dato) {
            List<Model> lista = new ArrayList<>();
            dato.forEach(propietarios -> { lista.add(new Model(propietarios.getId(), propietarios.getSNombre())); });
            fragmentRegistroEntrada.cargarPropietarios(lista);
        }
    };

    Observer<String> observerParametroCambioAcceso = new Observer<String>() {
        @Override
        public void onChanged(String dato) {
            try{parametro = Integer.valueOf(dato);} catch (Exception ex) { ex.printStackTrace(); }
            listAccesos.clear();
            idAcceso = preferences.obtenerValor("idAcceso", "Parqueadero", "Int").toString();
            Log.v("REGISTROEL", idAcceso + "Parametro:" + parametro );
            // SI HAY ACCESO GUARDADO Y EL PARAMETRO DE CAMBIO DE ACCESO ES 0 REALIZA ESTA OPERACIÓN
            if(!idAcceso.equals("0") && parametro == 0) {
                Log.v("REGISTROEL", "ENTRA NO CAMBIO");
                elementosViewModel.getValue().getDataListAccesoSeleccionado().observe(owner, observerAcceso);
                elementosViewModel.getValue().onTriggerAccesoSeleccionado();
            }else { // EN CASO CONTRARIO CARGA TODOS LOS ACCESOS
                Log.v("REGISTROEL", "ENTRA CAMBIO");
                elementosViewModel.getValue().onTriggerAccesos();
                elementosViewModel.getValue().getDataListAccesos().observe(owner, observerAccesos);
            }
        }
    };

    /**
     * Disparado con el dato seleccionado del acceso
     */
    Observer<List<EntidadAccesos>> observerAcceso = new Observer<List<EntidadAccesos>>() {
        @Override
        public void onChanged(List<EntidadAccesos> dato) {
            List<Model> lista = new ArrayList<>();
            dato.forEach(accesos -> { lista.add(new Model(accesos.getId(), accesos.getSNombre())); });
            Log.v("REGISTROEL", lista.toString());
            spinnerAccesos.setItems(lista);
            spinnerAccesos.setExpandTint(R.color.jrspinner_color_default);
            if(!idAcceso.equals("0")) {
                Log.v("REGISTROEL", "idAcceso:" + idAcceso);
                for(int i = 0; i < lista.size(); i++) {
                    Log.v("REGISTROEL", "idAcceso:" + idAcceso);
                    if(idAcceso.equals(Integer.toString(lista.get(i).getId()))) {
                        spinnerAccesos.select(i);
                    }
                }
            }
            spinnerAccesos.setEnabled(false);
        }
    };

    /**
     * Disparado con todos los accesos
     */
    Observer<List<EntidadAccesos>> observerAccesos = new Observer<List<EntidadAccesos>>() {
        @Override
        public void onChanged(List<EntidadAccesos> dato) {
            List<Model> lista = new ArrayList<>();
            dato.forEach(accesos -> { lista.add(new Model(accesos.getId(), accesos.getSNombre())); });
            Log.v("REGISTROEL", lista.toString());
            spinnerAccesos.setItems(lista);
            spinnerAccesos.setExpandTint(R.color.jrspinner_color_default);
            if(!idAcceso.equals("0")) {
                Log.v("REGISTROEL", "idAcceso:" + idAcceso);
                for(int i = 0; i < lista.size(); i++) {
                    if(idAcceso.equals(Integer.toString(lista.get(i).getId()))) {
                        spinnerAccesos.select(i);
                    }
                }
            }

        }
    };


}

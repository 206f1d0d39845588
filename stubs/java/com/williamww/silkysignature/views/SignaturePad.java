// Stand-in for the outside library silky-signature (com.williamww.silkysignature.views.SignaturePad),
// written from its callers in this project; the library is not served by any registry here.
package com.williamww.silkysignature.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/** A view the user signs on with a finger; the strokes are kept and handed back as a bitmap. */
public class SignaturePad extends View {

    public interface OnSignedListener {
        void onStartSigning();

        void onSigned();

        void onClear();
    }

    private final Path trazo = new Path();
    private final Paint pincel = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnSignedListener listener;

    public SignaturePad(Context context) {
        this(context, null);
    }

    public SignaturePad(Context context, AttributeSet attrs) {
        super(context, attrs);
        pincel.setColor(Color.BLACK);
        pincel.setStyle(Paint.Style.STROKE);
        pincel.setStrokeJoin(Paint.Join.ROUND);
        pincel.setStrokeCap(Paint.Cap.ROUND);
        // In this stub every stroke keeps this one width, 3 dp, and is drawn as straight segments;
        // the library draws smooth curves whose width changes with the finger's speed.
        pincel.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
    }

    public void setOnSignedListener(OnSignedListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) return false;
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                if (listener != null) listener.onStartSigning();
                trazo.moveTo(x, y);
                trazo.lineTo(x + 0.1f, y);
                break;
            case MotionEvent.ACTION_MOVE:
                for (int i = 0; i < event.getHistorySize(); i++) {
                    trazo.lineTo(event.getHistoricalX(i), event.getHistoricalY(i));
                }
                trazo.lineTo(x, y);
                break;
            case MotionEvent.ACTION_UP:
                trazo.lineTo(x, y);
                if (listener != null) listener.onSigned();
                break;
            default:
                return false;
        }
        invalidate();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawPath(trazo, pincel);
    }

    /** The signature in black on white, the size of the pad. */
    public Bitmap getSignatureBitmap() {
        return dibujarFirma(Color.WHITE);
    }

    /** The signature on a transparent background, scaled to porcentaje percent of the pad's size. */
    public Bitmap getCompressedSignatureBitmap(int porcentaje) {
        Bitmap firma = dibujarFirma(Color.TRANSPARENT);
        float escala = Math.max(1, Math.min(100, porcentaje)) / 100f;
        int ancho = Math.max(1, Math.round(firma.getWidth() * escala));
        int alto = Math.max(1, Math.round(firma.getHeight() * escala));
        return Bitmap.createScaledBitmap(firma, ancho, alto, true);
    }

    /** Erases the signature. */
    public void clear() {
        trazo.reset();
        invalidate();
        if (listener != null) listener.onClear();
    }

    private Bitmap dibujarFirma(int fondo) {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, getWidth()), Math.max(1, getHeight()),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(fondo);
        canvas.drawPath(trazo, pincel);
        return bitmap;
    }
}

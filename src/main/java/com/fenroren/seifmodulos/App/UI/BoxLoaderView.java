/*
 * Drives its own frame loop: the siguienteCuadro runnable advances cuadro, redraws and reposts
 * itself, and the attach, detach and visibility callbacks start or cancel it. onDraw turns the
 * frame number into a jump height, a shadow width and a rotation.
 */
package com.fenroren.seifmodulos.App.UI;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.fenroren.seifmodulos.R;

/**
 * Loading animation: a box that jumps and turns over its shadow. It runs only while the view is
 * attached and shown (the loader dialogs), one frame every "speed" milliseconds.
 */
public class BoxLoaderView extends View {

    /**
     * One jump lasts 40 frames; at the default speed of 20 ms that is 800 ms per jump.
     */
    private static final int CUADROS_POR_SALTO = 40;
    private static final int TAMANO_DP = 64;

    private final Paint pinturaCaja = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint pinturaSombra = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF caja = new RectF();
    private final RectF sombra = new RectF();
    private int velocidad = 20;
    private int cuadro = 0;

    private final Runnable siguienteCuadro = new Runnable() {
        @Override
        public void run() {
            // Wraps from 39 back to 0, so the phase in onDraw runs from 0 up to 0.975 and never
            // reaches 1.
            cuadro = (cuadro + 1) % CUADROS_POR_SALTO;
            invalidate();
            postDelayed(this, velocidad);
        }
    };

    public BoxLoaderView(Context context) {
        this(context, null);
    }

    public BoxLoaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        pinturaCaja.setColor(ContextCompat.getColor(context, R.color.primaryColor));
        pinturaSombra.setColor(ContextCompat.getColor(context, R.color.colorDesHabilitado));
    }

    /** Milliseconds between frames: the smaller, the faster. */
    public void setSpeed(int velocidad) {
        // Values below 1 become 1; a new speed takes effect from the next posted frame.
        this.velocidad = Math.max(1, velocidad);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Wants 64 dp, which is 192 px at density 3; resolveSize lets an exact or smaller parent
        // size win.
        int tamano = Math.round(TAMANO_DP * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(tamano, widthMeasureSpec), resolveSize(tamano, heightMeasureSpec));
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Removing first keeps a second attach from running two loops at once.
        removeCallbacks(siguienteCuadro);
        postDelayed(siguienteCuadro, velocidad);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(siguienteCuadro);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        removeCallbacks(siguienteCuadro);
        // Any visibility change cancels the loop, and it restarts only when visible and attached,
        // so a hidden loader draws no frames.
        if (visibility == VISIBLE && isAttachedToWindow()) postDelayed(siguienteCuadro, velocidad);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float ancho = getWidth();
        float alto = getHeight();
        float lado = Math.min(ancho, alto) / 3f;
        float fase = (float) cuadro / CUADROS_POR_SALTO;
        // Height of the jump follows a sine arc; the box makes a quarter turn per jump.
        float altura = (float) Math.sin(Math.PI * fase) * (alto - lado * 1.5f);
        float centroX = ancho / 2f;
        float base = alto - lado / 4f;

        // The shadow shrinks to half the box width at the top of the jump (phase 0.5) and is full
        // width on the ground.
        float anchoSombra = lado * (1f - 0.5f * (float) Math.sin(Math.PI * fase));
        sombra.set(centroX - anchoSombra / 2f, base - lado / 8f, centroX + anchoSombra / 2f, base + lado / 8f);
        canvas.drawOval(sombra, pinturaSombra);

        float centroY = base - lado / 2f - altura;
        canvas.save();
        // Rotation reaches 87.75 degrees at frame 39, then returns to 0, which a square shows the
        // same as 90.
        canvas.rotate(90f * fase, centroX, centroY);
        caja.set(centroX - lado / 2f, centroY - lado / 2f, centroX + lado / 2f, centroY + lado / 2f);
        canvas.drawRoundRect(caja, lado / 8f, lado / 8f, pinturaCaja);
        canvas.restore();
    }
}

// Stand-in for the outside library shuhart StepView (com.shuhart.stepview.StepView), written from
// its callers in this project; the library is not served by any registry here.
package com.shuhart.stepview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A row of numbered circles joined by lines, one per step. Steps before the current one are drawn
 * done (green, with a check), the current one highlighted (blue; green once marked done), the
 * rest grey. The move to another step is drawn at once; the animate flag of go() has no effect.
 */
public class StepView extends View {

    private static final int COLOR_HECHO = 0xFF2E7D32;
    private static final int COLOR_ACTUAL = 0xFF1565C0;
    private static final int COLOR_PENDIENTE = 0xFFBDBDBD;

    private final Paint pincel = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint texto = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float densidad;
    private int stepsNumber = 1;
    private int pasoActual;
    private boolean actualHecho;

    public StepView(Context context) {
        this(context, null);
    }

    public StepView(Context context, AttributeSet attrs) {
        super(context, attrs);
        densidad = getResources().getDisplayMetrics().density;
        pincel.setStrokeWidth(2 * densidad);
        texto.setColor(0xFFFFFFFF);
        texto.setTextAlign(Paint.Align.CENTER);
        texto.setTextSize(14 * densidad);
    }

    public int getStepsNumber() {
        return stepsNumber;
    }

    public void setStepsNumber(int stepsNumber) {
        this.stepsNumber = Math.max(1, stepsNumber);
        pasoActual = Math.min(pasoActual, this.stepsNumber - 1);
        invalidate();
    }

    /** Marks the current step as done (or not done). */
    public void done(boolean hecho) {
        actualHecho = hecho;
        invalidate();
    }

    /** Makes step (0-based) the current one, not yet done. */
    public void go(int step, boolean animate) {
        pasoActual = Math.max(0, Math.min(step, stepsNumber - 1));
        actualHecho = false;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int alto = resolveSize(Math.round(40 * densidad), heightMeasureSpec);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), alto);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float radio = Math.min(getHeight() / 2f, 14 * densidad);
        float y = getHeight() / 2f;
        float tramo = getWidth() / (float) stepsNumber;
        for (int i = 0; i < stepsNumber; i++) {
            float x = tramo * i + tramo / 2f;
            boolean hecho = i < pasoActual || (i == pasoActual && actualHecho);
            int color = hecho ? COLOR_HECHO : (i == pasoActual ? COLOR_ACTUAL : COLOR_PENDIENTE);
            if (i > 0) {
                pincel.setColor(i <= pasoActual ? COLOR_HECHO : COLOR_PENDIENTE);
                canvas.drawLine(x - tramo + radio, y, x - radio, y, pincel);
            }
            pincel.setColor(color);
            canvas.drawCircle(x, y, radio, pincel);
            String marca = hecho ? "\u2713" : String.valueOf(i + 1);
            canvas.drawText(marca, x, y - (texto.descent() + texto.ascent()) / 2f, texto);
        }
    }
}

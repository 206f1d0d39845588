/*
 * Shows a short toast with a custom layout whose rounded background colour and icon depend on a
 * type code. crear inflates the layout, sets the message, tints the background with
 * getColorbackground, sets the icon from getIcono and positions the toast by the given gravity.
 * Both helpers map the same type codes, so any code other than INFO, ERROR or OK gets the default
 * colour and the bell icon.
 */
package com.fenroren.seifmodulos.components

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.fenroren.seifmodulos.R

class ToastCustom {
    companion object {
        private var layoutInflater: LayoutInflater? = null
        /**
         * These are the type codes passed as tipo. DEFECTO has no branch of its own and takes the
         * else path in both helpers.
         */
        val INFO = 0
        val ERROR = 1
        val OK = 2
        val DEFECTO = 3
        /**
         * These values equal the platform Gravity TOP, CENTER and BOTTOM constants, so they can be
         * passed straight to Toast.setGravity.
         */
        val GRAVITY_TOP = 48
        val GRAVITY_CENTER = 17
        val GRAVITY_BOTTOM = 80
        @SuppressLint("UseCompatTextViewDrawableXml")
        fun crear(context:Activity, message:String, position:Int, tipo:Int) {
            val toast = Toast(context)
            layoutInflater = LayoutInflater.from(context)
            val parent = context.findViewById<ViewGroup>(R.id.custom_toast_layout)
            val view: View = LayoutInflater.from(context).inflate(R.layout.component_toast,parent)

            // Set message text
            val text = view.findViewById<TextView>(R.id.mensaje)
            text.text = message
            // Create background
            val backgroundDrawable = ContextCompat.getDrawable(context, R.drawable.toast_round_background)
            // MULTIPLY multiplies the drawable's pixels by the type colour, which keeps the
            // rounded shape and its transparency.
            backgroundDrawable?.setColorFilter(getColorbackground(tipo,context))
            view.background = backgroundDrawable
            val icono = view.findViewById<ImageView>(R.id.icono)
            icono.setImageDrawable(getIcono(tipo,context))
            icono.setBackgroundTintList(context.getColorStateList(R.color.colorWhite))
            // Bottom toasts get a 20-pixel y offset that lifts them off the screen edge; top and
            // center toasts get no offset.
            if(position==ToastCustom.GRAVITY_BOTTOM){
                toast.setGravity(position,0,20)
            }else{
                toast.setGravity(position,0,0)
            }
            toast.duration = Toast.LENGTH_SHORT
            toast.view = view
            toast.show()
        }

        fun getColorbackground(tipo: Int, context: Activity):PorterDuffColorFilter{
            // Example: tipo 1 (ERROR) returns a filter of colorError, while tipo 3 or 7 returns
            // colorPrimaryDark.
            when(tipo){
                INFO->{
                    return PorterDuffColorFilter(ContextCompat.getColor(context,R.color.colorInfo),PorterDuff.Mode.MULTIPLY)
                }
                ERROR->{
                    return PorterDuffColorFilter(ContextCompat.getColor(context,R.color.colorError),PorterDuff.Mode.MULTIPLY)
                }
                OK->{
                    return PorterDuffColorFilter(ContextCompat.getColor(context,R.color.colorOk),PorterDuff.Mode.MULTIPLY)
                }
                else->{
                    return PorterDuffColorFilter(ContextCompat.getColor(context,R.color.colorPrimaryDark),PorterDuff.Mode.MULTIPLY)
                }
            }
        }
        /**
         * This can return null if the drawable cannot be resolved, and setImageDrawable then
         * leaves the icon empty.
         */
        fun getIcono(tipo: Int, context: Activity):Drawable?{
            when(tipo){
                INFO->{
                    return ContextCompat.getDrawable(context, R.drawable.ic_info)
                }
                ERROR->{
                    return ContextCompat.getDrawable(context, R.drawable.ic_error)
                }
                OK->{
                    return ContextCompat.getDrawable(context, R.drawable.ic_success)
                }
                else->{
                    return ContextCompat.getDrawable(context, R.drawable.ic_bell)
                }
            }
        }
    }
}

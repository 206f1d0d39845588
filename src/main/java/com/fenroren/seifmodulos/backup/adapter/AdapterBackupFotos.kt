/*
 * Shows the list it is given, which is the activity's own aFotos, not a copy, so each bind reads
 * the row's current state. Every bind reloads the photo from its file with Glide. A progress
 * drawable shows while it loads, and the logo shows if the file can't be loaded. The status line
 * and spinner come from the flags that onResponseValidacion sets.
 */
package com.fenroren.seifmodulos.backup.adapter

import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.fenroren.seifmodulos.R
import com.fenroren.seifmodulos.backup.pojo.PojoBackupFotos
import com.fenroren.seifmodulos.utilidades.Utilidad

/**
 * One row per file of the backup folder: the photo, its name and whether the server already holds it
 * (a spinner while the check is pending).
 */
class AdapterBackupFotos(val context: Context, val aFotos: List<PojoBackupFotos>) : RecyclerView.Adapter<AdapterBackupFotos.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_backup_fotos, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val pojo = aFotos[position]
        // Uri.fromFile points Glide at the local file itself. A file deleted after listing falls
        // back to the error drawable.
        Glide.with(context)
            .load(Uri.fromFile(pojo.fArchivo))
            .placeholder(Utilidad.Strings.onCargarCirularProgress(context))
            .error(R.drawable.logo)
            .into(holder.imageViewFoto)
        holder.textViewNombre.text = pojo.fArchivo.name
        holder.progressValidando.visibility = if (pojo.isValidando) View.VISIBLE else View.GONE
        // Validating comes first, so a row still being checked shows backup_validando even if
        // isExiste is already true.
        holder.textViewEstado.text = context.getString(when {
            pojo.isValidando -> R.string.backup_validando
            pojo.isExiste -> R.string.backup_respaldada
            else -> R.string.backup_sin_respaldar
        })
    }

    /**
     * Reads the live list size, so rows removed by the activity vanish on the next
     * notifyDataSetChanged.
     */
    override fun getItemCount(): Int = aFotos.size

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imageViewFoto: ImageView = itemView.findViewById(R.id.idImageViewBackupFoto)
        val textViewNombre: TextView = itemView.findViewById(R.id.idTextViewBackupNombre)
        val textViewEstado: TextView = itemView.findViewById(R.id.idTextViewBackupEstado)
        val progressValidando: ProgressBar = itemView.findViewById(R.id.idProgressBackupValidando)
    }
}

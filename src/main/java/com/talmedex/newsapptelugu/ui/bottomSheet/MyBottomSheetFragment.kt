/*
 * Shows a bottom sheet that opens fully expanded and lets the user copy the news description to
 * the clipboard. The binding is created in onCreateView and must exist before either the copy
 * handler or the show listener runs.
 */
package com.talmedex.newsapptelugu.ui.bottomSheet

import android.content.ClipData
import android.content.ClipboardManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.talmedex.newsapptelugu.databinding.MyBottomSheetBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class MyBottomSheetFragment : BottomSheetDialogFragment() {
    private lateinit var binding: MyBottomSheetBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflate your layout here using the binding
        binding = MyBottomSheetBinding.inflate(inflater, container, false)
        binding.copyTxt.setOnClickListener {
            copyToClipboard()
        }
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The listener waits until the dialog is shown so the Material container view can be
        // found. Setting its behavior to expanded stops the sheet from resting at its collapsed
        // peek height.
        dialog?.setOnShowListener { dialog ->
            val d = dialog as BottomSheetDialog
            val bottomSheet = d.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
            val bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet!!)
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    private fun copyToClipboard() {
        // Copies whatever newsDes shows at tap time. If the clipboard service lookup returns null,
        // nothing is copied, but the toast below still appears.
        val textToCopy = binding.newsDes.text.toString()
        val clipboardManager = ContextCompat.getSystemService(requireContext(), ClipboardManager::class.java)
        val clipData = ClipData.newPlainText("News Description", textToCopy)
        clipboardManager?.setPrimaryClip(clipData)
        // Show a toast to indicate that the text has been copied
        Toast.makeText(requireContext(), "Text copied.", Toast.LENGTH_SHORT).show()
    }

}

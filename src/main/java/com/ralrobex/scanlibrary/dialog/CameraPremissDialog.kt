/*
 * Shows a consent prompt that can't be closed by touching outside it and ties its dismissal to the
 * host activity. Agreeing sets a flag, dismisses, then calls the listener's onDismiss, while
 * cancelling dismisses then calls onCancel. Any dismissal without agreement finishes the activity,
 * so the context passed in must be an Activity.
 */
package com.ralrobex.scanlibrary.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import cmcm.clcl.scsc.R

class CameraPremissDialog : Dialog{

    private var context: Context? = null
    private var listener: DialogClickListener? = null

    // Set once the user agrees; otherwise dismissing the dialog finishes the host activity
    private var agreed = false

    /**
     * onDismiss is the agree callback, despite its name, and onCancel follows the cancel button.
     */
    interface DialogClickListener{
        fun onCancel()
        fun onDismiss()
    }

    constructor(context: Context) : super(context){
        this.context = context
        initView()
    }
    constructor(context: Context, themeResId: Int) : super(context, themeResId) {
        this.context = context
        initView()
    }
    constructor(context: Context, cancelable: Boolean, cancelListener: DialogInterface.OnCancelListener?) : super(
        context,
        cancelable,
        cancelListener
    ) {
        this.context = context
        initView()
    }

    fun setOnDialogClickListener(listener: DialogClickListener){
        this.listener = listener
    }

    fun initView(){
        // Each constructor calls this after storing the context, so the inflater has a context to
        // use.
        setContentView(LayoutInflater.from(context).inflate(R.layout.camera_dialog_layout, null))
        setCanceledOnTouchOutside(false)
        var protocolContentTextView: TextView = findViewById(R.id.protocol_content)
        protocolContentTextView.text = "为了您正常使用该功能，我们将获取您的相机与存储权限"

        var cancelButton: TextView = findViewById(R.id.protocol_cancel)
        var applyButton: TextView = findViewById(R.id.protocol_agree)
        applyButton.setOnClickListener {agreeAndDismiss()  }
        cancelButton.setOnClickListener { dismissWithCancel() }

        // Runs on every dismissal, including the back key, not only after the buttons.
        setOnDismissListener{ finishUnlessAgreed() }
    }

    private fun finishUnlessAgreed(){
        // Throws ClassCastException if the dialog was built with a non-Activity context.
        var ctx: Activity = context as Activity
        if(!agreed){
            ctx.finish()
        }
    }

    private fun agreeAndDismiss(){
        // Set before dismiss() so the dismiss listener sees it and leaves the activity running.
        agreed = true
        dismiss()
        listener?.onDismiss()
    }

    private fun dismissWithCancel(){
        dismiss()
        listener?.onCancel()
    }

    /**
     * These forward to the private handlers and are callable from Java as static methods.
     */
    companion object {
        @JvmStatic
        fun onAgreeClick(dialog: CameraPremissDialog, view: View) = dialog.agreeAndDismiss()

        @JvmStatic
        fun onCancelClick(dialog: CameraPremissDialog, view: View) = dialog.dismissWithCancel()

        @JvmStatic
        fun onDialogDismiss(dialog: CameraPremissDialog, dialogInterface: DialogInterface) = dialog.finishUnlessAgreed()
    }
}

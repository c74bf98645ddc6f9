/*
 * Wires DocReaderActivity's view fields to views found in the layout, on top of the toolbar
 * bindings done by the superclass. The constructor fills five fields and unbind nulls them before
 * delegating, so the activity keeps no view references afterwards.
 */
package cn.taltatra.elearns.player;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.internal.Utils;

import cn.taltatra.elearns.base.ToolBarActivity_ViewBinding;
import cn.taltatra.izhd.R;

import com.baidu.bdocreader.BDocView;

public class DocReaderActivity_ViewBinding extends ToolBarActivity_ViewBinding {
    private DocReaderActivity target;

    @UiThread
    public DocReaderActivity_ViewBinding(DocReaderActivity target, View source) {
        // The superclass binds its own fields first. Each lookup below throws if the id is missing
        // or the view has another type.
        super(target, source);
        this.target = target;
        target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
        target.dvDoc = Utils.findRequiredViewAsType(source, R.id.dv_doc, "field 'dvDoc'", BDocView.class);
        target.tvBigger = Utils.findRequiredViewAsType(source, R.id.tv_bigger, "field 'tvBigger'", TextView.class);
        target.tvSmaller = Utils.findRequiredViewAsType(source, R.id.tv_smaller, "field 'tvSmaller'", TextView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        DocReaderActivity target = this.target;
        // A second unbind finds target already null and throws instead of clearing twice.
        if(target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.toolbarRight = null;
            target.dvDoc = null;
            target.tvBigger = null;
            target.tvSmaller = null;
            target.progressBar = null;
            // This class's fields are cleared first, then the superclass clears its own.
            super.unbind();
        }
    }
}

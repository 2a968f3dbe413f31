// Stand-in for the Verizon SDK's InlineAdAdapter: shows an inline ad's markup through a WebController and tells its adapter listener.
package com.verizon.ads.inlineplacement;

import com.verizon.ads.AdContent;
import com.verizon.ads.CreativeInfo;
import com.verizon.ads.ErrorInfo;
import com.verizon.ads.webcontroller.WebController;

public class InlineAdAdapter implements WebController.WebControllerListener {
    private final AdContent adContent;
    private final CreativeInfo creativeInfo;
    private final WebController controller = new WebController();
    private InlineAdAdapterListener listener;

    public InlineAdAdapter(AdContent adContent, CreativeInfo creativeInfo) {
        this.adContent = adContent;
        this.creativeInfo = creativeInfo;
        controller.setListener(this);
    }

    CreativeInfo getCreativeInfo() {
        return creativeInfo;
    }

    public void setListener(InlineAdAdapterListener listener) {
        this.listener = listener;
    }

    void show() {
        controller.render(adContent.getContent());
    }

    @Override
    public void expand() {
        listener.onExpanded();
    }

    @Override
    public void resize() {
        listener.onResized();
    }

    @Override
    public void onClicked() {
        listener.onClicked();
    }

    @Override
    public void onAdLeftApplication() {
        listener.onAdLeftApplication();
    }

    @Override
    public void close() {
        listener.onCollapsed();
    }

    @Override
    public void unload() {
    }

    @Override
    public void onError(ErrorInfo errorInfo) {
        listener.onError(errorInfo);
    }

    public interface InlineAdAdapterListener {
        void onExpanded();

        void onResized();

        void onCollapsed();

        void onClicked();

        void onAdLeftApplication();

        void onError(ErrorInfo errorInfo);
    }
}

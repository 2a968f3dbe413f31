package com.dralatec.traceback.ads;

import android.view.View;

final class PostingClickListener
  implements View.OnClickListener
{
  final ReplaceClickListenerTask outer;
  
  PostingClickListener(ReplaceClickListenerTask outer)
  {
    this.outer = outer;
  }
  
  @Override
  public final void onClick(View view)
  {
    // The original click handling runs later on the connector thread, after onClick has returned.
    outer.handler.postOnConnectorThread(new ClickForwardTask(this, view));
  }
}

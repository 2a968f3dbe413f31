package com.dralatec.traceback.ads;

import android.view.View;

final class PostingClickListener
  implements View.OnClickListener
{
  final ReplaceClickListenerTask outer;
  
  PostingClickListener(ReplaceClickListenerTask paramApClosure9)
  {
    outer = paramApClosure9;
  }
  
  @Override
  public final void onClick(View paramView)
  {
    outer.handler.postOnConnectorThread(new ClickForwardTask(this, paramView));
  }
}

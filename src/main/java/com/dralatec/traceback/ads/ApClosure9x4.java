package com.dralatec.traceback.ads;

import android.view.View;

final class ApClosure9x4
  implements View.OnClickListener
{
  final ApClosure9 outer;
  
  ApClosure9x4(ApClosure9 paramApClosure9)
  {
    outer = paramApClosure9;
  }
  
  @Override
  public final void onClick(View paramView)
  {
    outer.handler.postOnConnectorThread(new ApClosure9x4x4(this, paramView));
  }
}

package com.tencent.bugly.crashreport;

public final class R
{
  public static final class string
  {
    public static final int app_name = 2131689513;
    
    private string() {}
  }
  
  private R() {}
}

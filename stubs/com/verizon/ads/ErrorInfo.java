// Stand-in for the Verizon SDK's ErrorInfo: only its type is used.
package com.verizon.ads;

public class ErrorInfo {
}

// Stand-in for the Vungle SDK's Repository: only its type is used.
package com.vungle.warren.persistence;

public class Repository {
}

/*
 * Stand-in for Firebase Storage (not served by the registry): only the members the app calls.
 * Files go to the server named by the "newsapp.server" setting (PUT <server>storage/<path>).
 */
package com.google.firebase.storage;

public class FirebaseStorage {
  private static final FirebaseStorage INSTANCE = new FirebaseStorage();

  /**
   * Never needs an initialized FirebaseApp, unlike the library, which throws.
   */
  public static FirebaseStorage getInstance() {
    return INSTANCE;
  }

  public StorageReference getReference() {
    return new StorageReference("");
  }
}

package com.albevo.android.jetpack.entities

// Placeholder, for this branch only: the data layer's ReceiptModel (branch data) with just the
// member AdapterReceiptBindingImpl reads. Delete this folder and its line in pom.xml when the data
// layer is merged; the real class then comes from src/main/java.
data class ReceiptModel(var dateTime: String? = null)

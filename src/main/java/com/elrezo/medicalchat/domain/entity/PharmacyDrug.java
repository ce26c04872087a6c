/*
 * Declares an empty class with no fields or methods of its own.
 */
package com.elrezo.medicalchat.domain.entity;

public class PharmacyDrug {
}

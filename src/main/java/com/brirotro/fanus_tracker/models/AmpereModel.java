/*
 * Declares no fields or methods, so each instance carries no data.
 */
package com.brirotro.fanus_tracker.models;

public class AmpereModel {
}

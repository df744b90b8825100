/*
 * Declares no fields, so getAbout's reply carries no readable data.
 */
package valdatra.delivery.upbeat.digital.data.model;

public class AboutResponce {
}

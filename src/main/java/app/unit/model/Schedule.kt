// Interface of the app's stored session schedules; its implementers are cast to it, no member is read.
package app.unit.model

interface Schedule

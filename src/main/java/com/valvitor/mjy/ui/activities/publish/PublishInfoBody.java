package com.valvitor.mjy.ui.activities.publish;

/**
 * Body of publishInfo (only Api names it).
 */
public class PublishInfoBody {
}

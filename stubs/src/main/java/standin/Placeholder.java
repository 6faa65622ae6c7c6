package standin; class Placeholder {}
